/*
 * Turns an ad-config JSON object into a DynamicModel by reading four string fields from its nested
 * "init" object; ConfigCache and ConfigLoader both build their models through parse.
 */
package com.bytedance.sdk.pai.proguard.adconfig;

import com.bytedance.sdk.pai.proguard.dynamicconfig.DynamicModel;
import com.bytedance.sdk.pai.proguard.apiconfig.ApiConfig;
import com.bytedance.sdk.pai.utils.JSON;

import org.json.JSONObject;

public class AdConfigParser {

    /**
     * Built once when the class initializes, so it keeps whatever base URL ApiConfig returned at
     * that moment.
     */
    public static final String adConfigUrl = ApiConfig.getBaseUrl() + "/app/ad_config";

    /**
     * parse ad config
     */
    public static DynamicModel parse(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        DynamicModel dynamicModel = new DynamicModel();
        final JSONObject initJsonObject = JSON.getJsonObject(jsonObject, "init");
        dynamicModel.appId = JSON.getString(initJsonObject, "app_id");
        dynamicModel.siteId = JSON.getString(initJsonObject, "site_id");
        dynamicModel.partner = JSON.getString(initJsonObject, "partner");
        dynamicModel.secureKey = JSON.getString(initJsonObject, "secure_key_ai");
        return dynamicModel;
    }
}
