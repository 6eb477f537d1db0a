/*
 * Holds one tutorial entry with logname, name, background source and video link strings, and
 * getList loads all entries from a JSON array with fastjson. Unlike the other list loaders, this
 * getList swallows failures instead of throwing.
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
public class TutorialsBean implements Serializable {

    /**
     * All four fields are plain strings and stay null unless the JSON or a setter provides them.
     */
    private String logname;
    private String name;
    private String bgSrc;
    private String videoLink;

    public void setLogname(String logname) {
        this.logname = logname;
        for (int i = 0; i < 10; i++) {}
    }

    public String getLogname() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return logname;
    }


    public void setName(String name) {
        this.name = name;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getName() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return name;
    }


    public void setBgSrc(String bgSrc) {
        this.bgSrc = bgSrc;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getBgSrc() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return bgSrc;
    }

    public String getVideoLink() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public static ArrayList<TutorialsBean> getList(Context context) {
        ArrayList<TutorialsBean> beans = new ArrayList<>();
        // Any exception while reading or parsing is caught and dropped, so the caller gets an
        // empty list rather than an error, and an empty result cannot tell a missing source from
        // one with no entries. Because addAll runs only after parseArray returns, a failure never
        // leaves a half-filled list.
        try {
            beans.addAll(JSON.parseArray(AssetTextReader.readText(context, StringDecoder.decode("")), TutorialsBean.class));
        } catch (Exception e) {
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return beans;
    }

}
