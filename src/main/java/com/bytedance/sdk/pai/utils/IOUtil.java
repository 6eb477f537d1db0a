/*
 * Closes a Closeable, doing nothing for null and ignoring any exception the close throws.
 */
package com.bytedance.sdk.pai.utils;

import java.io.Closeable;

public class IOUtil {
    public static void closeIOQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Throwable ignored) {
        }
    }
}
