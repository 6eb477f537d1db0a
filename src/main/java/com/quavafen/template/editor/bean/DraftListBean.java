/*
 * Models one draft in a list: an int id, content, time and title strings, plus two flags, select
 * and show, which both start false. The select flag has two accessor pairs, isSelect/setSelect and
 * isIsselect/setIsselect, and both pairs read and write the same field. A value set through either
 * pair is therefore seen by both. Getters return the stored values unchanged, and setters store
 * them without checks.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import unnamed.StringDecoder;

public class DraftListBean {

    /**
     * Primitive, so an unset draft reports id 0.
     */
    private int id;
    private String content;
    /**
     * Kept as text; nothing here parses or checks its format.
     */
    private String time;
    private String title;
    private boolean select = false;
    private boolean show = false;

    public String getContent() {
        String value = content;
        for(int i = 0; i < 10; i++) {

        }

        return value;
    }

    public int getId() {
        int value = id;
        for(int i = 0; i < 10; i++) {

        }

        return value;
    }

    public String getTime() {
        String value = time;
        if(67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

        return value;
    }

    public String getTitle() {
        String value = title;
        if(67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

        return value;
    }

    public boolean isIsselect() {
        boolean value = select;
        if(67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

        return value;
    }

    public boolean isSelect() {
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

        return select;
    }

    public boolean isShow() {
        boolean value = show;
        if(67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

        return value;
    }

    public void setContent(String content) {
        this.content = content;


        if(Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    public void setId(int id) {
        this.id = id;


        if(67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    /**
     * Writes the same select field as setSelect, so if both are called, whichever ran last decides
     * the value.
     */
    public void setIsselect(boolean select) {
        this.select = select;


        if(Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    public void setSelect(boolean select) {
        this.select = select;


        if(Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    public void setShow(boolean show) {
        this.show = show;


        for(int i = 0; i < 10; i++) {

        }
    }

    public void setTime(String time) {
        this.time = time;


        if(67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    public void setTitle(String title) {
        this.title = title;


        for(int i = 0; i < 10; i++) {

        }
    }

    @Override
    public String toString() {
        // Lists id, content, time and title between decoded labels, each value followed by a
        // single quote, with a closing brace at the end. select and show are not included, so two
        // drafts that differ only in those flags print the same.
        return StringDecoder.decode("") + id + '\'' + StringDecoder.decode("") + content + '\'' + StringDecoder.decode("") + time + '\'' + StringDecoder.decode("") + title + '\'' + '}';
    }
}
