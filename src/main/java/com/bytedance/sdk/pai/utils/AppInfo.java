package com.bytedance.sdk.pai.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

public class AppInfo {
    private static PackageInfo packageInfo() {
        try {
            Context context = AppContextProvider.getContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Throwable e) {
            return null;
        }
    }

    public static String getPackageName() {
        Context context = AppContextProvider.getContext();
        return context == null ? "" : context.getPackageName();
    }

    public static String getAppName() {
        Context context = AppContextProvider.getContext();
        if (context == null) return "";
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? "" : String.valueOf(info.getLongVersionCode());
    }
}
