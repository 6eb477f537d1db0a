package com.bytedance.sdk.pai.proguard.request;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.proguard.call.HttpCall;
import com.bytedance.sdk.pai.proguard.call.HttpResult;
import com.bytedance.sdk.pai.proguard.callback.Callback;
import com.bytedance.sdk.pai.proguard.net.HttpClient;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A form POST: params go in the body, headers as set.
 */
public class HttpRequestBuilder extends HttpCall<HttpRequestBuilder> {
    private final Map<String, String> params = new LinkedHashMap<>();

    public HttpRequestBuilder params(Map<String, String> map) {
        if (map != null) {
            for (Map.Entry<String, String> e : map.entrySet()) param(e.getKey(), e.getValue());
        }
        return this;
    }

    public HttpRequestBuilder param(String key, String value) {
        if (key != null && value != null) params.put(key, value);
        return this;
    }

    public void enqueue(final Callback<String> callback) {
        final Handler main = HttpClient.getInstance().getMainHandler();
        Request request;
        try {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), e.getValue());
            Request.Builder builder = new Request.Builder().url(url).post(form.build());
            for (Map.Entry<String, String> e : headers.entrySet()) builder.header(e.getKey(), e.getValue());
            request = builder.build();
        } catch (RuntimeException e) {
            main.post(() -> fail(callback, PAIError.ERR_CLIENT_INIT_ERR, String.valueOf(e.getMessage()), e));
            return;
        }
        HttpClient.getInstance().getClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                main.post(() -> fail(callback, PAIError.ERR_CLIENT_INIT_ERR, PAIError.msg(PAIError.ERR_CLIENT_INIT_ERR), e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                final int code = response.code();
                final String message = response.message();
                String text;
                try (ResponseBody body = response.body()) {
                    text = body == null ? null : body.string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                final String result = text;
                if (response.isSuccessful()) {
                    main.post(() -> {
                        if (callback != null) callback.onSuccess(HttpRequestBuilder.this, new HttpResult<>(result));
                    });
                } else {
                    main.post(() -> fail(callback, code, message, null));
                }
            }
        });
    }

    private void fail(Callback<String> callback, int code, String msg, Throwable error) {
        if (callback != null) callback.onFailure(this, code, msg, error);
    }
}
