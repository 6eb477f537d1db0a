package com.bytedance.sdk.pai.proguard.loader;

import android.content.Context;

import com.bytedance.sdk.pai.IPAICave;
import com.bytedance.sdk.pai.IPAIService;
import com.bytedance.sdk.pai.PAISdk;
import com.bytedance.sdk.pai.PAISdkConfig;
import com.bytedance.sdk.pai.proguard.bridge.ISdkBridge;
import com.bytedance.sdk.pai.utils.AppContextProvider;
import com.bytedance.sdk.pai.utils.PaiLogger;

/**
 * Loads the SDK implementation by name, keeps what init was given and the start state.
 */
public class SdkLoader {
    private static final String IMPL_CLASS = "com.bytedance.sdk.pai.core.PAISdkImpl";
    private static final SdkLoader INSTANCE = new SdkLoader();

    private ISdkBridge bridge;
    private Context context;
    private String appId;
    private PAISdkConfig config;
    private volatile boolean started;
    private volatile boolean starting;

    public static SdkLoader getInstance() {
        return INSTANCE;
    }

    private synchronized ISdkBridge getBridge() {
        if (bridge == null) {
            try {
                bridge = (ISdkBridge) Class.forName(IMPL_CLASS).getMethod("getInstance").invoke(null);
            } catch (Throwable e) {
                PaiLogger.error("SdkLoader", "load " + IMPL_CLASS + " failed", e);
            }
        }
        return bridge;
    }

    public void init(Context context, String appId, PAISdkConfig config) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
        this.config = config;
        AppContextProvider.setContext(this.context);
    }

    public boolean isStartSuccess() {
        return started;
    }

    public void start(final PAISdk.StartListener listener) {
        ISdkBridge sdk = getBridge();
        if (context == null || sdk == null) {
            notify(listener, false, "PAISdk.init must be called before start");
            return;
        }
        if (started) {
            notify(listener, true, "started");
            return;
        }
        if (starting) {
            notify(listener, false, "start in progress");
            return;
        }
        starting = true;
        sdk.initialize(context, appId, config, (success, msg) -> {
            started = success;
            starting = false;
            notify(listener, success, msg);
        });
    }

    private static void notify(PAISdk.StartListener listener, boolean success, String msg) {
        if (listener != null) {
            listener.onStartComplete(success, msg);
        }
    }

    public IPAIService getService() {
        ISdkBridge sdk = getBridge();
        return sdk == null ? null : sdk.service();
    }

    public IPAICave getCave() {
        ISdkBridge sdk = getBridge();
        return sdk == null ? null : sdk.cave();
    }
}
