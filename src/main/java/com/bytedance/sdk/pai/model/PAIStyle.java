/*
 * Gson model of one image style: its name, description and list of demo image URLs, read from
 * "style", "desc" and "demo_url".
 */
package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PAIStyle {
    @SerializedName("style")
    public String style;
    @SerializedName("desc")
    public String desc;
    @SerializedName("demo_url")
    public List<String> demoUrl;

    public List<String> getDemoUrl() {
        return demoUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getStyle() {
        return style;
    }
}
