/*
 * Models a group of picture links: a type string plus a list of nested ListDTO items, each holding
 * a link and a description. The static getList parses a JSON array into these groups with
 * fastjson, filling the nested list as well. Both classes override toString to print their fields.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AssetTextReader;
import unnamed.StringDecoder;

@Keep
public class ToolsItemPictureBean implements Serializable {
    private String type;

    /**
     * This no-argument getList returns the nested items of one group, whereas the static
     * getList(Context, String) below, with the same name, loads whole groups.
     */
    public List<ListDTO> getList() {
        for (int i = 0; i < 10; i++) {}
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Stays null until set, either by setList or when the parsed JSON supplies it.
     */
    private List<ListDTO> list;

    public String getType() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return type;
    }

    public void setType(String type) {
        this.type = type;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public String toString() {
        // Fields are concatenated directly, so a null type or list prints as the text null; the
        // list prints through its own toString, which for standard Java lists includes each
        // ListDTO's toString.
        return StringDecoder.decode("")
                + type
                + '\''
                + StringDecoder.decode("")
                + list + "}";
    }

    public static ArrayList<ToolsItemPictureBean> getList(Context context, String type) {
        ArrayList<ToolsItemPictureBean> beans = new ArrayList<>();
        beans.addAll(JSON.parseArray(AssetTextReader.readText(context, StringDecoder.decode("")), ToolsItemPictureBean.class));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return beans;
    }

    /**
     * Static nested so fastjson can create instances without an outer ToolsItemPictureBean;
     * Serializable so a whole group, list included, can still be serialized.
     */
    public static class ListDTO implements Serializable {
        private String link;
        private String desc;

        public String getLink() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return link;
        }

        public void setLink(String link) {
            this.link = link;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public String getDesc() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        @Override
        public String toString() {
            return StringDecoder.decode("") + link + '\'' + StringDecoder.decode("") + desc + '\'' + '}';
        }
    }
}
