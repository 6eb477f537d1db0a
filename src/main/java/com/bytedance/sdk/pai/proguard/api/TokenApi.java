package com.bytedance.sdk.pai.proguard.api;

import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.proguard.account.TokenInfo;
import com.bytedance.sdk.pai.proguard.account.UserConfig;
import com.bytedance.sdk.pai.proguard.apiconfig.ApiConfig;
import com.bytedance.sdk.pai.proguard.call.HttpCall;
import com.bytedance.sdk.pai.proguard.call.HttpResult;
import com.bytedance.sdk.pai.proguard.callback.Callback;
import com.bytedance.sdk.pai.proguard.net.HttpClient;
import com.bytedance.sdk.pai.proguard.response.ResponseWrapper;
import com.bytedance.sdk.pai.utils.JSON;

import org.json.JSONObject;

import java.util.Map;

/**
 * POST {base}/user/token. data: {token, expire_time (s), ttl (ms), bind_required, did,
 * user: {user_id, user_type, ouid, login_type, recommend_switch}}.
 */
public class TokenApi {
    public static String getTokenUrl() {
        return ApiConfig.getBaseUrl() + "/user/token";
    }

    public static void requestToken(Map<String, String> params, final ApiCallback<TokenResponse> callback) {
        HttpClient.newRequest().url(getTokenUrl())
                .params(HttpClient.getCommonParams())
                .params(params)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(HttpCall call, int code, String msg, Throwable error) {
                        callback.onFailure(PAIError.build(code, msg), null);
                    }

                    @Override
                    public void onSuccess(HttpCall call, HttpResult<String> result) {
                        JSONObject json = JSON.build(result.body);
                        ResponseWrapper<TokenResponse> wrapper = new ResponseWrapper<>();
                        wrapper.parse(json);
                        if (!wrapper.isSuccess()) {
                            callback.onFailure(wrapper.getError(), null);
                            return;
                        }
                        JSONObject data = JSON.getJsonObject(json, "data");
                        JSONObject user = JSON.getJsonObject(data, "user");
                        if (data == null || user == null) {
                            callback.onFailure(PAIError.build(PAIError.ERR_CLIENT_PARSE_ERR,
                                    PAIError.msg(PAIError.ERR_CLIENT_PARSE_ERR)).reqId(wrapper.getRequestId()), null);
                            return;
                        }
                        UserConfig userConfig = new UserConfig(user.optString("user_id"), user.optInt("user_type"),
                                user.optString("ouid"), user.optString("login_type"), user.optBoolean("recommend_switch"));
                        TokenInfo info = new TokenInfo(data.optString("token"), data.optLong("expire_time"),
                                data.optLong("ttl"), userConfig, data.optBoolean("bind_required"));
                        callback.onSuccess(new TokenResponse(info, null, wrapper.getRequestId(), JSON.getString(data, "did")));
                    }
                });
    }
}
