/*
 * Reports whether the WeChat open SDK and the Alipay SDK are present by loading a known class from
 * each with Class.forName. A class that cannot be found gives false. When the class is found,
 * loading it also runs its static initialization.
 */
package com.bytedance.sdk.pai.utils;

import android.text.TextUtils;

public class ThirdPartySdkChecker {

    public static Boolean isWeChatAvailable() {
        try {
            if (classExists("com.tencent.mm.opensdk.openapi.WXAPIFactory")) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public static Boolean isAlipayAvailable() {
        try {
            if (classExists("com.alipay.sdk.app.OpenAuthTask")) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    private static boolean classExists(String className) {
        if (TextUtils.isEmpty(className)) {
            return false;
        }
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException ignore) {
        }
        return false;
    }
}
