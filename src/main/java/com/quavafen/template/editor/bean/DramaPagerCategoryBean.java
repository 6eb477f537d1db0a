/*
 * Loads a list of category entries from an app asset and holds each entry's id, name, type and
 * selection flag. getList builds the asset path from a decoded format pattern and the given type,
 * reads the text, and lets fastjson bind each JSON object to this class. The result is a fresh
 * ArrayList, so callers can add, remove or reorder entries without touching the list fastjson
 * produced.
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
public class DramaPagerCategoryBean implements Serializable {
    private int id;

    public static ArrayList<DramaPagerCategoryBean> getList(Context context, String type) {
        ArrayList<DramaPagerCategoryBean> beans = new ArrayList<DramaPagerCategoryBean>();
        // The type string fills the placeholder of the decoded pattern through String.format, so
        // each type value selects its own asset; a pattern needing more than this one argument
        // would throw.
        List<DramaPagerCategoryBean> widgetBeans = JSON.parseArray(AssetTextReader.readText(context, String.format(StringDecoder.decode(""), type)), DramaPagerCategoryBean.class);
        // addAll needs the parsed list to be non-null; a JSON array with no elements simply yields
        // an empty result.
        beans.addAll(widgetBeans);
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println(StringDecoder.decode(""));
        }
        return beans;
    }

    private String name;
    private String type;
    /**
     * 是否选中
     */
    private boolean isSelect;

    public String getType() {
        String name = this.type;
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println(StringDecoder.decode(""));
        }
        return name;
    }

    public void setType(String type) {
        this.type = type;
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public int getId() {
        int id = this.id;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return id;
    }

    public void setId(int id) {
        this.id = id;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getName() {
        String name = this.name;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public boolean isSelect() {
        boolean isSelect = this.isSelect;
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println(StringDecoder.decode(""));
        }
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
