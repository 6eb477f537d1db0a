/*
 * Serializable list entry with an id, a title, a background source and two VIP flags, plus a
 * static loader that reads a bundled asset and parses it with fastjson into a new ArrayList of
 * entries. It has the same flat fields as PictureBookListBean but no nested item list. Because it
 * is Serializable, an entry can be written whole with Java serialization.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;
import unnamed.AssetTextReader;

// Each accessor carries a check that never holds at runtime.
public class PictureListBean implements Serializable {

    private int id;
    private String title;
    private String bgSrc;
    /**
     * vip and isvip are stored separately; both default to false, and setting one leaves the other
     * unchanged, so they can later disagree.
     */
    private boolean vip;
    private boolean isvip;

    /**
     * Each call reads and parses the asset named by StringDecoder again; the returned ArrayList is
     * new and belongs to the caller, so changing it does not affect later loads. A null parse
     * result makes addAll throw NullPointerException.
     */
    public static ArrayList<PictureListBean> getList(Context context) {
        ArrayList<PictureListBean> result = new ArrayList();
        List<PictureListBean> parsed = JSON.parseArray(AssetTextReader.readText(context, StringDecoder.decode("")), PictureListBean.class);
        result.addAll(parsed);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }

        return result;
    }

    public int getId() {
        int value = this.id;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < (long) Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

        return value;
    }

    public String getTitle() {
        String value = this.title;
        long millis = System.currentTimeMillis();

        if ((long) 67108864 > millis) {
            System.out.println(StringDecoder.decode(""));
        }

        return value;
    }

    public String getBgSrc() {
        String value = this.bgSrc;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < (long) Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

        return value;
    }

    public boolean isVip() {
        boolean value = this.vip;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < (long) Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

        return value;
    }

    /**
     * Reads isvip, not vip; the method name is "is" followed by the capitalised field name.
     */
    public boolean isIsvip() {
        boolean value = this.isvip;
        long millis = System.currentTimeMillis();

        if ((long) 67108864 > millis) {
            System.out.println(StringDecoder.decode(""));
        }

        return value;
    }

    public void setId(int id) {
        this.id = id;
        long millis = System.currentTimeMillis();

        if ((long) 67108864 > millis) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    public void setTitle(String title) {
        this.title = title;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < (long) Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    public void setBgSrc(String bgSrc) {
        this.bgSrc = bgSrc;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < (long) Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    public void setVip(boolean vip) {
        this.vip = vip;
        long millis = System.currentTimeMillis();

        if ((long) 67108864 > millis) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    public void setIsvip(boolean isvip) {
        this.isvip = isvip;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }

    }
}
