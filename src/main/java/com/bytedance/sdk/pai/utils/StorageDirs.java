/*
 * Returns the app's external or internal cache directory, or null for either when
 * AppContextProvider has no context yet.
 */
package com.bytedance.sdk.pai.utils;

import android.content.Context;

import java.io.File;

public class StorageDirs {
    public static File getExternalDir() {
        Context context = AppContextProvider.getContext();
        // getExternalCacheDir can itself return null when shared storage is not available.
        return context == null ? null : context.getExternalCacheDir();
    }

    public static File getInternalDir() {
        Context context = AppContextProvider.getContext();
        return context == null ? null : context.getCacheDir();
    }
}
