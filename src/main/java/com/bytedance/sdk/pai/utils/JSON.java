/*
 * Wraps org.json so that callers never see a JSONException. Parsing null or malformed text gives
 * null. Reads from a null object, or of a missing or null key, give null. Writes to a null object
 * or with a null key are skipped, and a value that put rejects is dropped silently.
 */
package com.bytedance.sdk.pai.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JSON {
    public static JSONObject build() {
        return new JSONObject();
    }

    /** Null for null or malformed text. */
    public static JSONObject build(String text) {
        if (text == null) return null;
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    public static JSONObject getJsonObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static String getString(JSONObject json, String key) {
        // isNull is checked first because optString turns an explicit JSON null into the text
        // "null"; a missing key also yields null.
        return json == null || json.isNull(key) ? null : json.optString(key, null);
    }

    public static void putLong(JSONObject json, String key, long value) {
        putObject(json, key, value);
    }

    public static void putInt(JSONObject json, String key, int value) {
        putObject(json, key, value);
    }

    public static void putObject(JSONObject json, String key, Object value) {
        if (json == null || key == null) return;
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
