/*
 * Gson-mapped response entity for one page of the available-styles query: has_more, total and
 * style_list are filled from the JSON keys named in each SerializedName annotation, and the
 * setters let code fill or replace the same fields. Any key missing from the response leaves its
 * field null.
 */
package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 查询可用样式的列表，响应成功后返回的数据实体。
 */
public class PAIText2ImageStyleListModel {

    /**
     * Tells the caller whether another page can be requested after this one.
     */
    @SerializedName("has_more")
    public Boolean hasMore;

    @SerializedName("total")
    public Integer total;

    @SerializedName("style_list")
    public List<PAIStyle> styleList;

    /**
     * Returns null when the response carried no has_more key.
     */
    public Boolean getHasMore() {
        return hasMore;
    }

    /**
     * 该模型可使用样式的列表
     */
    public List<PAIStyle> getStyleList() {
        return styleList;
    }

    /**
     * 样式总数
     *
     * @return 样式总数
     */
    public Integer getTotal() {
        return total;
    }

    /**
     * 设置是否还有更多可供翻页查看的数据
     *
     * @param hasMore 是否还有更多数据
     */
    public void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setStyleList(List<PAIStyle> styleList) {
        this.styleList = styleList;
    }

    /**
     * 设置样式总数
     *
     * @param total 样式总数
     */
    public void setTotal(Integer total) {
        this.total = total;
    }
}
