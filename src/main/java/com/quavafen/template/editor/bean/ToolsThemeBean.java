/*
 * Represents a theme as a string id and a name, and getList loads the themes for a given template
 * value by parsing a JSON array with fastjson.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.AssetTextReader;
import unnamed.StringDecoder;

@Keep
public class ToolsThemeBean implements Serializable {

    private String name;

    /**
     * id is a String here, unlike the int ids of ToolsItemBean and ToolsItemBigImageBean, so
     * comparing ids needs equals rather than ==.
     */
    private String id;


    public String getId() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return id;
    }


    public void setId(String id) {
        this.id = id;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getName() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return name;
    }


    public void setName(String name) {
        this.name = name;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public static ArrayList<ToolsThemeBean> getList(Context context, String tpl) {
        ArrayList<ToolsThemeBean> beans = new ArrayList<>();
        // tpl is the argument String.format fills into the decoded pattern, so the text read
        // depends on tpl; a new list is returned per call and parse errors are not caught.
        beans.addAll(JSON.parseArray(AssetTextReader.readText(context, String.format(StringDecoder.decode(""), tpl)), ToolsThemeBean.class));
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return beans;
    }

}
