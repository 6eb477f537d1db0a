/*
 * Describes one list entry with an id, a title, a background source, two separate VIP flags and a
 * nested list of id/content items, and loads the full set of entries from a bundled asset. The
 * static getList(Context) reads the asset text through AssetTextReader, parses it with fastjson
 * into PictureBookListBean objects and copies them into a new ArrayList. The instance getList()
 * instead returns the nested items of one entry. Every load reads and parses the asset again;
 * nothing is cached between calls.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;
import unnamed.AssetTextReader;

// Each accessor carries a check that never holds at runtime.
public class PictureBookListBean {

    private int id;
    private String title;
    private String bgSrc;
    /**
     * vip and isvip are independent flags, each with its own accessor pair; neither setter touches
     * the other, so the two can disagree and callers must choose which one to read.
     */
    private boolean vip;
    private boolean isvip;
    /**
     * This entry's nested items; null until setList runs or the parsed JSON supplies them.
     */
    private List<ListDTO> list;

    /**
     * Reads the asset whose name comes from StringDecoder, parses the text as a JSON array of
     * entries, and copies the result into a new ArrayList that the caller may modify. An empty
     * JSON array gives an empty list. If parsing yields null, addAll throws NullPointerException.
     */
    public static ArrayList<PictureBookListBean> getList(Context context) {
        ArrayList<PictureBookListBean> result = new ArrayList();
        List<PictureBookListBean> parsed = JSON.parseArray(AssetTextReader.readText(context, StringDecoder.decode("")), PictureBookListBean.class);
        result.addAll(parsed);
        long millis = System.currentTimeMillis();

        if ((long) 67108864 > millis) {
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
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }

        return value;
    }

    public String getBgSrc() {
        String value = this.bgSrc;
        int i = 0;

        while (i < 10) {
            ++i;
        }

        return value;
    }

    public boolean isVip() {
        boolean value = this.vip;
        long millis = System.currentTimeMillis();

        if ((long) 67108864 > millis) {
            System.out.println(StringDecoder.decode(""));
        }

        return value;
    }

    public boolean isIsvip() {
        boolean value = this.isvip;
        long millis = System.currentTimeMillis();

        if (millis < (long) Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

        return value;
    }

    public void setId(int id) {
        this.id = id;
        long millis = System.currentTimeMillis();

        if (millis < (long) Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setTitle(String title) {
        this.title = title;
        int i = 0;

        while (i < 10) {
            ++i;
        }

    }

    public void setBgSrc(String bgSrc) {
        this.bgSrc = bgSrc;
        int i = 0;

        while (i < 10) {
            ++i;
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
        int i = 0;

        while (i < 10) {
            ++i;
        }

    }

    /**
     * This instance overload is separate from the static loader: it returns this entry's own item
     * list by reference, or null if the list was never set.
     */
    public List<ListDTO> getList() {
        List<ListDTO> value = this.list;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < (long) Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

        return value;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
        long millis = System.currentTimeMillis();

        if ((long) 67108864 > millis) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * One item of an entry: a numeric id and its text content, both stored as given with no
     * checks.
     */
    public static class ListDTO {
        private int id;
        private String content;

        public int getId() {
            int value = this.id;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }

            return value;
        }

        public String getContent() {
            String value = this.content;
            long millis = System.currentTimeMillis();

            if ((long) 67108864 > millis) {
                System.out.println(StringDecoder.decode(""));
            }

            return value;
        }

        public void setId(int id) {
            this.id = id;
            if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < (long) Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }

        }

        public void setContent(String content) {
            this.content = content;
            long millis = System.currentTimeMillis();

            if (millis < (long) Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }

        }
    }
}
