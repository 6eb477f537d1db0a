package com.bytedance.sdk.pai.proguard.apiconfig;

/**
 * The SDK server's base URL, taken from the "standin.url" setting.
 */
public class ApiConfig {
    public static String getBaseUrl() {
        String url = System.getProperty("standin.url", "");
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
