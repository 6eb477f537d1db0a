/*
 * Copies the X-Tt-Logid response header into a PAIError's requestId. It never overwrites an id
 * already set, and does nothing for a null error, null headers or an empty header value.
 */
package com.bytedance.sdk.pai.utils;

import android.text.TextUtils;

import com.bytedance.sdk.pai.model.PAIError;

import java.util.Map;

public final class ErrorRequestIdUtils {
    public static void fillRequestId(PAIError error, Map<String, String> headers) {
        if (headers == null || error == null || !TextUtils.isEmpty(error.requestId)) return;
        String logId = headers.get("X-Tt-Logid");
        if (!TextUtils.isEmpty(logId)) {
            error.requestId = logId;
        }
    }
}
