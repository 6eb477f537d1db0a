/*
 * Error value passed to failure callbacks, with an integer code, a message, a sub-code, a request
 * ID and an optional map of extra entries. Instances come from the static build methods and are
 * filled through chainable setters. The negative ERR_CLIENT constants mark client-side failures,
 * and msg(int) maps them to fixed text.
 */
package com.bytedance.sdk.pai.model;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class PAIError {
    public int code;
    public String msg;
    public String subCode;
    private Map<Object, Object> others;
    public String requestId;

    /**
     * Private, so instances come only from build().
     */
    private PAIError() {

    }

    public PAIError addOther(Object k, Object v) {
        // Null keys or values are skipped silently, and the map is created only when the first
        // entry is accepted.
        if (k != null && v != null) {
            if (others == null) {
                others = new HashMap<>();
            }
            others.put(k, v);
        }
        return this;
    }

    @NonNull
    public Map<Object, Object> getOthers() {
        // Creates the map on demand, so callers always get a non-null, modifiable map whose
        // changes show in this error.
        if (others == null) {
            others = new HashMap<>();
        }
        return others;
    }

    public PAIError code(int code) {
        this.code = code;
        return this;
    }

    public PAIError msg(String msg) {
        this.msg = msg;
        return this;
    }

    public PAIError subCode(String subCode) {
        this.subCode = subCode;
        return this;
    }

    public PAIError reqId(String reqId) {
        this.requestId = reqId;
        return this;
    }

    @Override
    public String toString() {
        // Prints others as null when no entry was ever added and getOthers was never called.
        return "PAIError{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", subCode=" + subCode +
                ", requestId='" + requestId + '\'' +
                ", others=" + others +
                '}';
    }

    public static final int ERR_CLIENT_INIT_ERR = -1;
    public static final int ERR_CLIENT_PARSE_ERR = -2;
    public static final int ERR_CLIENT_NULL_ERR = -3;
    public static final int ERR_CLIENT_NET_NOT_AVAILABLE = -4;
    public static final int ERR_CLIENT_NOT_LOGIN = -5;
    public static final int ERR_CLIENT_NEED_PARAMS = -6;
    public static final int ERR_CLIENT_ORIGIN_IMAGE_WIDTH_HEIGHT_ILLEGAL = -7;

    public static PAIError build(int code, String msg) {
        return new PAIError().code(code).msg(msg);
    }

    public static PAIError build() {
        return new PAIError();
    }

    /**
     * Static lookup that uses no instance, separate from the chainable msg(String).
     */
    public static String msg(int code) {
        String ret = "未知错误";
        switch (code) {
            case ERR_CLIENT_INIT_ERR:
                ret = "网络异常";
                break;
            case ERR_CLIENT_PARSE_ERR:
                ret = "数据解析异常";
                break;
            case ERR_CLIENT_NULL_ERR:
                ret = "数据返回为空";
                break;
            case ERR_CLIENT_NET_NOT_AVAILABLE:
                ret = "网络不可用";
                break;
            case ERR_CLIENT_NOT_LOGIN:
                ret = "未登录";
                break;
            case ERR_CLIENT_ORIGIN_IMAGE_WIDTH_HEIGHT_ILLEGAL:
                ret = "图片长边与短边比例过大";
                break;
            // ERR_CLIENT_NEED_PARAMS (-6) has no case, so msg(-6) returns the same default text as
            // an unknown code such as 99.
            default:
                break;
        }
        return ret;
    }
}
