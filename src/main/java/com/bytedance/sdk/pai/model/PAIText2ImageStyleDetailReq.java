package com.bytedance.sdk.pai.model;

public class PAIText2ImageStyleDetailReq {
    public String style;

    public PAIText2ImageStyleDetailReq(String style) {
        this.style = style;
    }

    public String getStyle() {
        return style;
    }
}
