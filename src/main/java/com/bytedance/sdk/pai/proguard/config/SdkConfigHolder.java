package com.bytedance.sdk.pai.proguard.config;

import com.bytedance.sdk.pai.PAISdkConfig;

/**
 * The config the SDK was started with.
 */
public class SdkConfigHolder {
    public static final SdkConfigHolder instance = new SdkConfigHolder();
    private volatile PAISdkConfig config;

    public void setConfig(PAISdkConfig config) {
        this.config = config;
    }

    public boolean isLogEnabled() {
        PAISdkConfig c = config;
        return c != null && c.isDebug();
    }
}
