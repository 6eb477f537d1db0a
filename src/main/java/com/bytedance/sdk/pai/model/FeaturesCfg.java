/*
 * Holds one integer flag, didDegrade, which is 0 until set.
 */
package com.bytedance.sdk.pai.model;

public class FeaturesCfg {
    private int didDegrade = 0;

    public int getDidDegrade() {
        return didDegrade;
    }

    public void setDidDegrade(int didDegrade) {
        this.didDegrade = didDegrade;
    }
}
