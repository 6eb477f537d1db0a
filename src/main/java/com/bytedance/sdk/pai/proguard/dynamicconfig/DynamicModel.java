/*
 * Plain holder of the partner, secure key, app id and site id read from the "init" block of an ad
 * config.
 */
package com.bytedance.sdk.pai.proguard.dynamicconfig;

public class DynamicModel {
    /**
     * 分配给伙伴的内部id
     */
    public String partner;
    /**
     * 伙伴的密钥
     */
    public String secureKey;
    /**
     * 应用的唯一标识
     */
    public String appId;
    /**
     * 应用下广告位id
     */
    public String siteId;

    @Override
    public String toString() {
        // The labels in the output use mInit-prefixed names, not the field names.
        return "DynamicModel{" +
                "mInitPartner='" + partner + '\'' +
                ", mInitSecureKey='" + secureKey + '\'' +
                ", mInitAppId='" + appId + '\'' +
                ", mInitSiteId='" + siteId + '\'' +
                '}';
    }
}
