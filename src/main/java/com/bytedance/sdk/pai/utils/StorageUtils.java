/*
 * Reads whole streams into memory and resolves the SDK's cache directory, a paisdk folder that
 * holds a net subfolder. The root path is computed once and cached for the rest of the process.
 */
package com.bytedance.sdk.pai.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

public final class StorageUtils {
    public static byte[] readStream(InputStream stream) {
        if (stream != null) {
            try {
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                // Copies in 8 KB chunks until read returns -1. The stream is closed only on
                // failure; on success the caller is still responsible for closing it.
                byte[] buffer = new byte[8192];
                int n;
                while ((n = stream.read(buffer)) != -1) {
                    data.write(buffer, 0, n);
                }
                return data.toByteArray();
            } catch (Throwable e) {
                IOUtil.closeIOQuietly(stream);
                return null;
            }
        }
        return null;
    }

    private static String cacheDirPath;

    /**
     * 获取缓存目录
     */
    public static String getCacheDir(Context context) {
        // After the first call, the cached path is returned even for a null context. Otherwise the
        // context is only checked for null.
        if (!TextUtils.isEmpty(cacheDirPath)) return cacheDirPath;
        if (context == null) return null;
        // External storage is tried when it is mounted or not removable. If StorageDirs gives no
        // external directory, the internal one is used.
        boolean externalStorageAvailable = Environment.MEDIA_MOUNTED.equals(
                Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable();
        File appCacheDir = null;
        if (externalStorageAvailable) {
            appCacheDir = StorageDirs.getExternalDir();
        }
        if (appCacheDir == null) {
            appCacheDir = StorageDirs.getInternalDir();
        }
        File rootFile = new File(appCacheDir, "paisdk");
        cacheDirPath = rootFile.getAbsolutePath();
        if (!rootFile.exists()) {
            rootFile.mkdirs();
        }
        return cacheDirPath;
    }

    public static File getNetCacheDir(Context context) {
        return getSubDir(context, "net");
    }

    private static File getSubDir(Context context, String name) {
        // Builds the named subfolder under the cache root and creates it if it is absent, ignoring
        // any error.
        File file = new File(getCacheDir(context), name);
        try {
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Throwable e) {
            // just ignore
        }
        return file;
    }


}
