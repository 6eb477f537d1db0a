/*
 * Holds three text values for one item: dict text, an image URL and a title. The getters and
 * setters store and return the references as given, with no checks. The same three property names
 * appear on ConfigBean's entries, and @Keep keeps the members reachable by name for
 * reflection-based binding.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import androidx.annotation.Keep;

import java.io.Serializable;

import unnamed.StringDecoder;

@Keep
public class ConfigInfo implements Serializable {

    private String dict;
    private String showImageUrl;
    private String title;

    public String getDict() {
        String value = dict;
        if(Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

        return value;
    }

    public String getShowImageUrl() {
        String value = showImageUrl;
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

    public void setDict(String dict) {
        this.dict = dict;


        if(Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    public void setShowImageUrl(String showImageUrl) {
        this.showImageUrl = showImageUrl;


        if(Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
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
        // Prints showImageUrl, dict, then title between decoded labels, each value followed by a
        // single quote, with a closing brace at the end. This order differs from the order in
        // which the fields are declared.
        return StringDecoder.decode("") + showImageUrl + '\'' + StringDecoder.decode("") + dict + '\'' + StringDecoder.decode("") + title + '\'' + '}';
    }
}
