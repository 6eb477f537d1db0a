/*
 * Builds the SDK's endpoint URLs by appending fixed paths to the base URL from ApiConfig.
 */
package com.bytedance.sdk.pai.proguard.endpoints;

import androidx.annotation.NonNull;

import com.bytedance.sdk.pai.proguard.apiconfig.ApiConfig;

public class ApiUrls {

    @NonNull
    public static String getChatCompletionsUrl() {
        return getBaseUrl() + "/chat/completions";
    }

    @NonNull
    public static String getText2ImageUrl() {
        return getBaseUrl() + "/text2image/completions";
    }

    @NonNull
    public static String getStyleListUrl() {
        return getBaseUrl() + "/text2image/style_list";
    }

    @NonNull
    public static String getStyleDetailUrl() {
        return getBaseUrl() + "/text2image/style_detail";
    }

    @NonNull
    public static String getActionReportUrl() {
        return getBaseUrl() + "/user/action_report";
    }

    /**
     * ApiConfig is asked on every call rather than once, so each getter uses the base URL current
     * at that time.
     */
    private static String getBaseUrl() {
        return ApiConfig.getBaseUrl();
    }
}
