package com.bytedance.sdk.pai.proguard.dynamicconfig;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Holds the active config; it stays null until ConfigLoader applies one.
 */
public class DynamicConfigManager {

    private static volatile DynamicConfigManager instance;

    private DynamicModel config;

    public static DynamicConfigManager getInstance() {
        if (instance == null) {
            synchronized(DynamicConfigManager.class) {
                if (instance == null) {
                    instance = new DynamicConfigManager();
                }
            }
        }
        return instance;
    }

    private DynamicConfigManager() {
        // hide constructor
    }

    public DynamicModel getConfig() {
        return config;
    }

    /**
     * get partner value
     * @return "" if not found
     */
    public String getPartner() {
        return this.config != null ? config.partner : "";
    }

    /**
     * get secureKey value
     * @return "" if not found
     */
    public String getSecureKey() {
        return this.config != null ? this.config.secureKey : "";
    }

    /**
     * get appId value
     * @return "" if not found
     */
    public String getAppId() {
        return this.config != null ? config.appId : "";
    }

    /**
     * get siteId value
     * @return "" if not found
     */
    public String getSiteId() {
        return this.config != null ? config.siteId : "";
    }

    /**
     * The second argument is used as an asset path, and the load result is discarded.
     */
    public void loadConfig(Context context, @NonNull final String assetPath) {
        ConfigLoader.loadConfig(context, assetPath);
    }

    public void setConfig(DynamicModel dynamicModel) {
        this.config = dynamicModel;
    }
}
