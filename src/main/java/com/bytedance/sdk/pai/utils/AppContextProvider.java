package com.bytedance.sdk.pai.utils;

import android.content.Context;

public class AppContextProvider {
    private static volatile Context context;

    public static void setContext(Context ctx) {
        if (ctx == null) return;
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }
}
