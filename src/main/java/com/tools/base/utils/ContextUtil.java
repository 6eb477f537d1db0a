package com.tools.base.utils;

import android.app.Application;
import android.content.Context;

/** Holds the application context for code that has none at hand. */
public class ContextUtil {
    private static final ContextUtil INSTANCE = new ContextUtil();
    private Context context;

    public static ContextUtil getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void init(Application application) {
        this.context = application;
    }

    public Context getContext() {
        return context;
    }
}
