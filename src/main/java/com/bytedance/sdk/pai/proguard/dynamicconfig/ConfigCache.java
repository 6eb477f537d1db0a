/*
 * Keeps DynamicModel entries restored from the default KeyValueStore, keyed by the top-level keys
 * of a JSON object saved under "data". The singleton's constructor runs load once and parses each
 * key's object with AdConfigParser.parse. getConfig then looks models up by site id, which lets
 * ConfigLoader prefer a stored model over the one read from assets.
 */
package com.bytedance.sdk.pai.proguard.dynamicconfig;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.pai.utils.JSON;
import com.bytedance.sdk.pai.utils.KeyValueStore;
import com.bytedance.sdk.pai.proguard.adconfig.AdConfigParser;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class ConfigCache {
    private final static String CONFIG_CACHE_KEY = "data";

    private static volatile ConfigCache instance;

    private final Map<String, DynamicModel> configs = new HashMap<>();
    private final KeyValueStore store = KeyValueStore.getDefault();

    public static ConfigCache getInstance() {
        if (instance == null) {
            synchronized (ConfigCache.class) {
                if (instance == null) {
                    instance = new ConfigCache();
                }
            }
        }
        return instance;
    }

    private ConfigCache() {
        load();
    }

    private void load() {
        try {
            String value = store.getString(CONFIG_CACHE_KEY);
            if (TextUtils.isEmpty(value)) return;
            final JSONObject jsonObject = JSON.build(value);
            if (jsonObject == null) return;
            // Each entry has its own try, so one malformed entry is skipped without losing the
            // entries already stored or those still to come.
            for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
                try {
                    final String key = it.next();
                    final JSONObject jsonValue = JSON.getJsonObject(jsonObject, key);
                    final DynamicModel dynamicModel = AdConfigParser.parse(jsonValue);
                    if (TextUtils.isEmpty(key)) continue;
                    if (dynamicModel == null) continue;
                    configs.put(key, dynamicModel);
                }
                catch (Throwable throwable) {
                    // ignore
                }
            }
        } catch (Throwable throwable) {
            // ignore
        }
    }

    /**
     * Returns null for a null or empty id, and also for an id with no stored entry.
     */
    @Nullable
    public DynamicModel getConfig(String siteId) {
        return TextUtils.isEmpty(siteId) ? null : configs.get(siteId);
    }
}
