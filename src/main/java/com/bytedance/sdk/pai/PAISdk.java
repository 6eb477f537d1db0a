/*
 * Static entry point that forwards every call to the one shared SdkLoader, which is held in a
 * static field set when this class loads.
 */
package com.bytedance.sdk.pai;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.sdk.pai.proguard.loader.SdkLoader;
import com.bytedance.sdk.pai.utils.Preconditions;

public final class PAISdk {
    /**
     * Lint flags static fields whose objects may hold a Context, and that warning is suppressed
     * here.
     */
    @SuppressLint("StaticFieldLeak")
    private static final SdkLoader instance = SdkLoader.getInstance();

    /**
     * Private so callers cannot create instances, since every member is static.
     */
    private PAISdk(){
        Preconditions.throwError("PAISdk can not access");
    }
    public static void init(@NonNull Context context,
                              @NonNull String appId,
                              @NonNull PAISdkConfig config) {
        instance.init(context, appId, config);
    }

    public static boolean isStartSuccess() {
        return instance.isStartSuccess();
    }

    public interface StartListener {
        void onStartComplete(boolean success, String msg);
    }

    public static void start(StartListener startListener) {
        instance.start(startListener);
    }

    public static IPAIService service() {
        return instance.getService();
    }

    public static String getVersion() {
        return "1.0.1.0";
    }
}
