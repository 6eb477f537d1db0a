/*
 * A thin wrapper over android.util.Log that writes only when logging is enabled and adds the
 * prefix PAISdk- to every tag. Each two-argument overload passes a null throwable, which logs just
 * the message.
 */
package com.bytedance.sdk.pai.utils;

import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.pai.core.CoreSettings;

public final class PaiLogger {

    public static void info(String tag, String msg) {
        info(tag, msg, null);
    }

    public static void debug(String tag, String msg) {
        debug(tag, msg, null);
    }

    public static void error(String tag, String msg) {
        error(tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable throwable) {
        if (isLogEnabled()) {
            String logTag = buildTag(tag);
            Log.e(logTag, msg, throwable);

        }
    }

    public static void warn(String tag, String msg, Throwable throwable) {
        if (isLogEnabled()) {
            String logTag = buildTag(tag);
            Log.w(logTag, msg, throwable);

        }
    }

    public static void info(String tag, String msg, Throwable throwable) {
        if (isLogEnabled()) {
            String logTag = buildTag(tag);
            Log.i(logTag, msg, throwable);

        }
    }

    public static void debug(String tag, String msg, Throwable throwable) {
        if (isLogEnabled()) {
            String logTag = buildTag(tag);
            Log.d(logTag, msg, throwable);

        }
    }

    private static String buildTag(String tag) {
        // Example: the tag "Net" becomes "PAISdk-Net", and a null or empty tag becomes
        // "PAISdk-PAISdk".
        return "PAISdk-" + (TextUtils.isEmpty(tag) ? "PAISdk" : tag);
    }

    private static boolean isLogEnabled() {
        // Checked on every call, so switching either the debug flag or the config's log setting
        // takes effect at once.
        return CoreSettings.debug
                || com.bytedance.sdk.pai.proguard.config.SdkConfigHolder.instance.isLogEnabled();
    }
}
