/*
 * Computes the SHA-1 of the app's first signing certificate as upper-case hex and caches it for
 * later calls. getSignatures uses the package manager API that matches the running Android
 * version. Any failure along the way ends in null.
 */
package com.bytedance.sdk.pai.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

public class AppSignUtils {
    private static volatile String cachedSha1;

    @DungeonFlag
    public static String getFirstSignSha1() {
        // Only a non-empty result is cached, so a call that found no signature tries again next
        // time.
        if (!TextUtils.isEmpty(cachedSha1)) {
            return cachedSha1;
        }

        try {
            Signature[] signatures = getSignatures(AppContextProvider.getContext());
            if (signatures != null && signatures.length > 0) {
                // Example: the certificate bytes hash to 20 bytes, which give a 40-character
                // upper-case hex string.
                cachedSha1 = HashUtils.toHexString(HashUtils.sha1(signatures[0].toByteArray()));
            }
            PaiLogger.error("AppSignUtils", "first sign sha1: " + cachedSha1);
        } catch (Throwable e) {
            PaiLogger.warn("AppSignUtils", "get firest sign sha1 error: ", e);
        }
        return cachedSha1;
    }

    @DungeonFlag
    private static Signature[] getSignatures(Context context) {
        if (context == null) {
            return null;
        }
        try {
            final PackageManager pkgManager = context.getPackageManager();
            if (pkgManager == null) {
                return null;
            }
            // Before Android P the legacy signatures field is read. From P on, the signing
            // certificate history from signingInfo is used, and its first element is the one
            // hashed.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                final PackageInfo packageInfo = pkgManager.getPackageInfo(AppInfo.getPackageName(), PackageManager.GET_SIGNATURES);
                return packageInfo.signatures;
            } else {
                final PackageInfo packageInfo =
                        pkgManager.getPackageInfo(AppInfo.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                if (packageInfo.signingInfo != null) {
                    return packageInfo.signingInfo.getSigningCertificateHistory();
                }
            }
        } catch (Throwable ignore) {
        }
        return null;
    }
}
