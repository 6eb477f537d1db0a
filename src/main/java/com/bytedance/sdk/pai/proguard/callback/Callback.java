package com.bytedance.sdk.pai.proguard.callback;

import com.bytedance.sdk.pai.proguard.call.HttpCall;
import com.bytedance.sdk.pai.proguard.call.HttpResult;

/**
 * Result of an HTTP call, delivered on the main thread. code is the HTTP status, or
 * PAIError.ERR_CLIENT_INIT_ERR when no response came.
 */
public abstract class Callback<T> {
    public void onFailure(HttpCall call, int code, String msg, Throwable error) {
    }

    public void onSuccess(HttpCall call, HttpResult<T> result) {
    }
}
