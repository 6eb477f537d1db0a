// Stand-in for the XY ad SDK (not served): a rewarded ad that loads at once and, when shown, "plays" to the end,
// grants the reward and closes. Every callback is posted on the main looper, as the SDK reports them.
package com.xiang.yun.major.adcore.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.listener.SimpleAdListener;

import unnamed.AdWorkerParams;

public class XYAdHandler {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final XYAdRequest request;
    private final AdWorkerParams params;
    private final SimpleAdListener listener;
    private XYAdInfo adInfo;
    private boolean loaded;

    public XYAdHandler(Activity activity, XYAdRequest request, AdWorkerParams params, SimpleAdListener listener) {
        this.request = request;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        mainHandler.post(() -> {
            loaded = true;
            adInfo = new XYAdInfo("0");
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void show(Activity activity) {
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            if (!loaded || activity == null || activity.isFinishing()) {
                listener.onAdShowFailed();
                return;
            }
            loaded = false;
            listener.onAdShowed();
            listener.onVideoFinish();
            listener.onStimulateSuccess();
            listener.onAdClosed();
        });
    }

    public XYAdInfo getAdInfo() {
        return adInfo;
    }
}
