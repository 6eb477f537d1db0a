/*
 * Holds one tool entry (tag, content, title, background source, key, numeric id and two boolean
 * flags) and loads such entries by parsing a JSON array with fastjson from the text
 * AssetTextReader.readText returns. getList builds a fresh list on every call, and the static
 * getTitle(String) uses it to search for a matching key. The instance accessors only read and
 * write fields; getTag alone replaces null, with an empty string.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.tools.base.utils.ContextUtil;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.AssetTextReader;
import unnamed.StringDecoder;

@Keep
public class ToolsItemBean implements Serializable  {
    private String tag;
    private String content;
    private String title;
    private String bgSrc;
    private String key;
    private int id;
    private boolean isNeedVip;
    private boolean isNeedTheme;

    public String getTag() {
        // A missing tag comes back as an empty string, so callers need no null check here; every
        // other getter returns its field as it is, null included.
        if (tag == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return "";
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Under JavaBean naming, getIsNeedTheme/setIsNeedTheme bind to the JSON key isNeedTheme, so
     * renaming these accessors changes which key is read.
     */
    public boolean getIsNeedTheme() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return isNeedTheme;
    }

    public void setIsNeedTheme(boolean isNeedTheme) {
        this.isNeedTheme = isNeedTheme;
        for (int i = 0; i < 10; i++) {}
    }

    public void setIsNeedVip(boolean isNeedVip) {
        this.isNeedVip = isNeedVip;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public boolean getIsNeedVip() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return isNeedVip;
    }

    public void setKey(String key) {
        this.key = key;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getKey() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return key;
    }

    public void setContent(String content) {
        this.content = content;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getContent() {
        for (int i = 0; i < 10; i++) {}
        return content;
    }

    public void setTitle(String title) {
        this.title = title;
        for (int i = 0; i < 10; i++) {}
    }

    public String getTitle() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return title;
    }

    public void setBgSrc(String bgSrc) {
        this.bgSrc = bgSrc;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getBgSrc() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return bgSrc;
    }

    public void setId(int id) {
        this.id = id;
        for (int i = 0; i < 10; i++) {}
    }

    public int getId() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return id;
    }

    /**
     * Returns a new ArrayList on each call, holding every parsed entry in the array's order; read
     * or parse exceptions are not caught and reach the caller.
     */
    public static ArrayList<ToolsItemBean> getList(Context context, String type) {
        ArrayList<ToolsItemBean> beans = new ArrayList<>();
        beans.addAll(JSON.parseArray(AssetTextReader.readText(context, StringDecoder.decode("")), ToolsItemBean.class));
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return beans;
    }


    /**
     * Reparses the whole list and returns the title of the first entry whose key equals the
     * argument, so with duplicate keys the earliest wins. No match or a null key gives an empty
     * string, while a match with no title gives null. Every entry needs a non-null key, since
     * equals is called on it.
     */
    public static String getTitle(String key) {
        // Takes its Context from ContextUtil instead of a parameter.
        ArrayList<ToolsItemBean> list = getList(ContextUtil.getInstance().getContext(), "");
        for (ToolsItemBean bean : list) {
            if (bean.key.equals(key)) {
                String title = bean.getTitle();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                return title;
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return "";
    }

}
