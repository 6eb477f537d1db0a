package com.bytedance.sdk.pai.model;

import org.json.JSONObject;

public class PAIText2ImageStyleListReq {

    /**
     * The private constructor forces callers to supply pageSize and page.
     */
    private PAIText2ImageStyleListReq() {
    }

    public Integer pageSize;
    public Integer page;
    /**
     * Stays null unless setExtra is called.
     */
    public JSONObject extra;

    public PAIText2ImageStyleListReq(Integer pageSize, Integer page) {
        this.pageSize = pageSize;
        this.page = page;
    }

    /**
     * 获取附加信息
     *
     * @return 附加信息
     */
    public JSONObject getExtra() {
        return extra;
    }

    /**
     * 第几页
     *
     * @return 第几页
     */
    public Integer getPage() {
        return page;
    }

    /**
     * 每一页数量
     *
     * @return 每一页数量
     */
    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * 设置附加信息
     *
     * @param extra 附加信息
     */
    public void setExtra(JSONObject extra) {
        this.extra = extra;
    }

    /**
     * 第几页
     *
     * @param page 第几页
     */
    public void setPage(Integer page) {
        this.page = page;
    }

    /**
     * 每一页数量
     *
     * @param pageSize 每一页数量
     */
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
