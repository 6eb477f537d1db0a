package com.bytedance.sdk.pai.proguard.response;

import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.utils.JSON;

import org.json.JSONObject;

/**
 * The server envelope {"code": 0, "msg": ..., "request_id": ..., "data": ...}; code 0 is success.
 */
public class ResponseWrapper<T> {
    private int code = PAIError.ERR_CLIENT_PARSE_ERR;
    private String msg = PAIError.msg(PAIError.ERR_CLIENT_PARSE_ERR);
    private String requestId;

    public void parse(JSONObject json) {
        if (json == null || !json.has("code")) return;
        code = json.optInt("code", PAIError.ERR_CLIENT_PARSE_ERR);
        msg = JSON.getString(json, "msg");
        requestId = JSON.getString(json, "request_id");
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public PAIError getError() {
        return PAIError.build(code, msg).reqId(requestId);
    }

    public String getRequestId() {
        return requestId;
    }
}
