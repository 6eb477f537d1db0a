/*
 * Holds one features configuration object, which stays null until the setter is called.
 */
package com.bytedance.sdk.pai.model;

public class SettingCfg {
    private FeaturesCfg featuresCfg;

    public FeaturesCfg getFeaturesCfg() {
        return featuresCfg;
    }

    public void setFeaturesCfg(FeaturesCfg featuresCfg) {
        this.featuresCfg = featuresCfg;
    }
}
