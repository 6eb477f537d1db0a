package com.bytedance.sdk.pai.proguard.call;

public class HttpResult<T> {
    public final T body;

    public HttpResult(T body) {
        this.body = body;
    }
}
