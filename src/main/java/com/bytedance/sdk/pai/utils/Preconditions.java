/*
 * Argument checks that report every failure as an IllegalArgumentException with the given message.
 * checkNotEmpty rejects both null and empty strings, and throwError always throws.
 */
package com.bytedance.sdk.pai.utils;

import android.text.TextUtils;

public class Preconditions {
    public static void checkNotNull(Object arg, String errMsg) {
        if (arg == null) throwIllegalArgument(errMsg);
    }

    private static void throwIllegalArgument(String errMsg) {
        throw new IllegalArgumentException(errMsg);
    }

    public static void checkNotEmpty(String arg, String errMsg) {
        if (TextUtils.isEmpty(arg)) throwIllegalArgument(errMsg);
    }

    public static void throwError(String errMsg) {
        throwIllegalArgument(errMsg);
    }
}
