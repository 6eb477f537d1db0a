package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 根据文生图样式 id 查询样式详情，响应成功后返回的数据实体。
 */
public class PAIText2ImageStyleDetailModel {

    /**
     * Filled by Gson from the named keys. Keys missing from the response leave the fields null.
     */
    @SerializedName("desc")
    public String desc;

    @SerializedName("demo_url")
    public List<String> demoUrl;

    @SerializedName("style")
    public String style;

    /**
     * 样式预览图链接
     *
     * @return 样式预览图链接
     */
    public List<String> getDemoUrl() {
        return demoUrl;
    }

    /**
     * 样式描述
     *
     * @return 样式描述
     */
    public String getDesc() {
        return desc;
    }

    /**
     * 样式 ID
     *
     * @return 样式 ID
     */
    public String getStyle() {
        return style;
    }
}
