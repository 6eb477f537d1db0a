package com.bytedance.sdk.pai.proguard.bridge;

import android.content.Context;

import com.bytedance.sdk.pai.IPAICave;
import com.bytedance.sdk.pai.IPAIService;
import com.bytedance.sdk.pai.PAISdk;
import com.bytedance.sdk.pai.PAISdkConfig;

/**
 * What the loader needs from the SDK implementation it loads.
 */
public interface ISdkBridge {
    IPAICave cave();

    void initialize(Context context, String appId, PAISdkConfig config, PAISdk.StartListener startListener);

    IPAIService service();
}
