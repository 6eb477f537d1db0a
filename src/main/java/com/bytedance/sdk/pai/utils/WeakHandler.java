package com.bytedance.sdk.pai.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Weak handler
 * Holds its listener through a weak reference so the listener can be garbage collected.
 */
public class WeakHandler extends Handler {

    /**
     * Only a weak reference is held. The caller must keep the listener strongly reachable, or
     * later messages are dropped and only logged.
     */
    private final WeakReference<MessageListener> callbackRef;

    /**
     * @param looper   looper the handler runs on
     * @param callback MessageListener
     */
    public WeakHandler(Looper looper, MessageListener callback) {
        super(looper);
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        // Read the reference once, so the listener cannot be cleared between the null check and
        // the call.
        MessageListener callback = callbackRef.get();
        if (callback != null && msg != null) {
            callback.onMessage(msg);
        } else {
            PaiLogger.info("WeakHandler", "mRef has been released");
        }
    }

    public interface MessageListener {
        void onMessage(Message msg);
    }
}
