package com.bytedance.sdk.pai.utils;

import com.bytedance.sdk.pai.PAISdk;

public class PluginModeChecker {
    /** True when the SDK classes come from another class loader than the host app's. */
    public static boolean isPluginMode() {
        try {
            return PAISdk.class.getClassLoader() != AppContextProvider.getContext().getClassLoader();
        } catch (Throwable e) {
            return false;
        }
    }
}
