package com.bytedance.sdk.pai.proguard.call;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One HTTP call being set up: its URL and headers. Setters return the concrete call type.
 */
@SuppressWarnings("unchecked")
public abstract class HttpCall<T extends HttpCall> {
    protected String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T header(String name, String value) {
        if (name != null && value != null) headers.put(name, value);
        return (T) this;
    }

    public T headers(Map<String, String> map) {
        if (map != null) {
            for (Map.Entry<String, String> e : map.entrySet()) header(e.getKey(), e.getValue());
        }
        return (T) this;
    }
}
