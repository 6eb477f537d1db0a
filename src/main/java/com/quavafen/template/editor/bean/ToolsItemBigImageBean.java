/*
 * Describes one large image entry by name, style, type, URL and numeric id, plus a colors int
 * array and a positions float array, and getList turns a JSON array into a fresh list of these
 * entries with fastjson.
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
public class ToolsItemBigImageBean implements Serializable {

    /**
     * colors and positions are stored and handed out by reference with no copy, so editing the
     * array returned by getColors or getPositions changes this bean too; nothing checks that the
     * two arrays have matching lengths.
     */
    private int[] colors;
    private String name;
    private String style;
    private String type;
    private String url;
    /**
     * id is a primitive int, so an entry whose JSON lacks it keeps 0.
     */
    private int id;
    private float[] positions;

    public void setColors(int[] colors) {
        this.colors = colors;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public int[] getColors() {
        for (int i = 0; i < 10; i++) {}
        return colors;
    }

    public void setName(String name) {
        this.name = name;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getName() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return name;
    }

    public void setStyle(String style) {
        this.style = style;
        for (int i = 0; i < 10; i++) {}
    }

    public String getStyle() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return style;
    }

    public void setType(String type) {
        this.type = type;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getType() {
        for (int i = 0; i < 10; i++) {}
        return type;
    }

    public void setUrl(String url) {
        this.url = url;
        for (int i = 0; i < 10; i++) {}
    }

    public String getUrl() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return url;
    }

    public void setId(int id) {
        this.id = id;
        for (int i = 0; i < 10; i++) {}
    }

    public int getId() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return id;
    }

    public void setPositions(float[] positions) {
        this.positions = positions;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public float[] getPositions() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return positions;
    }


    /**
     * Each call rereads and reparses the text and returns a list that no other caller shares;
     * exceptions from reading or parsing are not caught here and reach the caller.
     */
    public static ArrayList<ToolsItemBigImageBean> getList(Context context, String fileName) {
        ArrayList<ToolsItemBigImageBean> beans = new ArrayList<>();
        beans.addAll(JSON.parseArray(AssetTextReader.readText(context, StringDecoder.decode("")), ToolsItemBigImageBean.class));
        for (int i = 0; i < 10; i++) {}
        return beans;
    }

}
