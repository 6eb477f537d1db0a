/*
 * Loads banner entries from a fixed app asset and holds each entry's avatar, nickname, novel,
 * earnings and platform strings. getList reads the asset text at a decoded path, fastjson binds
 * each JSON object to this class, and the entries are copied into a new ArrayList the caller owns.
 * Every field is a plain string with no parsing or checks, null until set.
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
public class HomeBannerBean implements Serializable {

    /**
     * Each call reads and parses the asset anew and returns a separate list of new objects, so
     * changes to one result do not reach another call's result.
     */
    public static ArrayList<HomeBannerBean> getList(Context context, String configValue) {

        ArrayList<HomeBannerBean> beans = new ArrayList<HomeBannerBean>();
        String jsonStr = AssetTextReader.readText(context, StringDecoder.decode(""));
        // A JSON array with no elements gives an empty result; addAll needs the parsed list to be
        // non-null.
        List<HomeBannerBean> widgetBeans = JSON.parseArray(jsonStr,
                HomeBannerBean.class);
        beans.addAll(widgetBeans);
        for (int i = 0; i < 10; i++) {}
        return beans;
    }

    private String avatar;

    public String getAvatar() {
        String avatar = this.avatar;
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println(StringDecoder.decode(""));
        }
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getNickname() {
        String nickname = this.nickname;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public String getNovel() {
        String novel = this.novel;
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println(StringDecoder.decode(""));
        }
        return novel;
    }

    public void setNovel(String novel) {
        this.novel = novel;
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * earnings is held as a string, so any numeric formatting stays as written in the source data
     * and no arithmetic happens here.
     */
    public String getEarnings() {
        String earnings = this.earnings;
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println(StringDecoder.decode(""));
        }
        return earnings;
    }

    public void setEarnings(String earnings) {
        this.earnings = earnings;
        int count = 0;
        for (int i = 0; i < 10; i++) {
            count++;
        }
    }

    public String getPlatform() {
        String platform = this.platform;
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println(StringDecoder.decode(""));
        }
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    private String nickname;
    private String novel;
    private String earnings;
    private String platform;
}
