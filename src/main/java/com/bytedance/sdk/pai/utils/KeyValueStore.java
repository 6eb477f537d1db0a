/*
 * Hands out one KeyValueStore per preference file name, cached in a concurrent map, and forwards
 * each get and put to the SharedPreferences file of that name. The preferences are fetched again
 * from AppContextProvider's context on every call, so a store holds only its name.
 * AppContextProvider therefore needs a context before any read or write. Writes use apply, so they
 * return before the data reaches disk.
 */
package com.bytedance.sdk.pai.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A named SharedPreferences file of the SDK, opened from the app context on each use.
 */
public class KeyValueStore {
    /**
     * Cache of stores by file name, filled by of, so later calls with a name that is already
     * cached return the stored instance.
     */
    private static final Map<String, KeyValueStore> STORES = new ConcurrentHashMap<>();
    private final String name;

    private KeyValueStore(String name) {
        this.name = name;
    }

    public static KeyValueStore of(String name) {
        KeyValueStore store = STORES.get(name);
        if (store == null) {
            store = new KeyValueStore(name);
            STORES.put(name, store);
        }
        return store;
    }

    public static KeyValueStore getDefault() {
        return of("paisdk_default");
    }

    private SharedPreferences prefs() {
        // Requires a non-null context from AppContextProvider; the file is opened in private mode,
        // readable only by this app.
        return AppContextProvider.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    /**
     * A key that is absent reads as 0.
     */
    public int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
