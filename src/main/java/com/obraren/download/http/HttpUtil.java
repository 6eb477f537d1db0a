/*
 * Sends blocking HTTP GET requests, either plain or limited to a byte range, through one OkHttp
 * client held by a single shared instance. withClient swaps in a caller-supplied client; otherwise
 * one with 30-second timeouts is built on first use.
 */
package com.obraren.download.http;


import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求工具类
 *
 */
public class HttpUtil {

    /**
     * Shared by every caller of the single instance; stays null until withClient sets it or
     * getClient first builds it.
     */
    private OkHttpClient client;

    private HttpUtil() {
    }

    public static class SingletonHolder {
        /**
         * JVM class initialization creates this once, on the first getInstance or withClient call.
         */
        private static final HttpUtil INSTANCE = new HttpUtil();

        private SingletonHolder() {
        }

        public static HttpUtil instance() {
            return INSTANCE;
        }
    }

    public static HttpUtil getInstance() {
        return SingletonHolder.instance();
    }

    /**
     * Later requests from every holder of the shared instance use this client.
     */
    public static HttpUtil withClient(OkHttpClient client) {
        SingletonHolder.instance().client = client;
        return SingletonHolder.instance();
    }

    /**
     * get方法请求url
     *
     * @param actionUrl 请求地址
     * @return okhttp请求的响应
     */
    public Response fetch(String actionUrl) throws Exception {

        Request request = new Request.Builder()
                .url(actionUrl)
                .build();
        // execute blocks until response headers arrive; the caller must close the returned
        // Response.
        return getClient().newCall(request).execute();
    }

    public OkHttpClient getClient() {
        if (this.client == null) {
            this.client = (new OkHttpClient()).newBuilder().connectTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).build();
        }

        return this.client;
    }

    /**
     * 按字节范围请求（Range请求头）
     */
    public Response fetchRange(String actionUrl, long start, long end) throws IOException {
        Request request = new Request.Builder()
                .url(actionUrl)
                .addHeader("Range", "bytes=" + start + "-" + end)
                .build();

        return getClient().newCall(request).execute();
    }

}
