package com.telravik.tool.bucket;

import android.app.Application;

/**
 * The in-house SDK's entry: keeps the start-up settings and answers the product's ids. The ad
 * networks' app ids are not among the settings, so they stay empty; no user is blocked.
 */
public class Solar {
    private static volatile Solar instance;
    private final SolarParams params;

    private Solar(SolarParams params) {
        this.params = params;
    }

    public static void init(Application application, SolarParams params) {
        instance = new Solar(params);
    }

    public static Solar getInstance() {
        return instance;
    }

    public String getPrdid() {
        return params.productId;
    }

    public String getCsjAppId() {
        return "";
    }

    public String getBaiduAppId() {
        return "";
    }

    public String getKuaiShouAppId() {
        return "";
    }

    public String getGdtAppId() {
        return "";
    }

    public boolean isBlocked() {
        return false;
    }
}
