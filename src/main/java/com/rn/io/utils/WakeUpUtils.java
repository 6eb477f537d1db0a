package com.rn.io.utils;

import android.text.TextUtils;

import com.application.functions.sync.SelfManager;

/**
 * Tells start-up whether this process was woken by the keep-alive service rather than by the user.
 */
public class WakeUpUtils {

    public interface OnWakeRunnable {
        void call(boolean is_xm);
    }

    public static void checkWakeUp(OnWakeRunnable runnable) {
        String wakeFrom = null;
        try {
            wakeFrom = SelfManager.getWakeFrom();
        } catch (Throwable ignored) {
        }
        runnable.call(!TextUtils.isEmpty(wakeFrom));
    }
}
