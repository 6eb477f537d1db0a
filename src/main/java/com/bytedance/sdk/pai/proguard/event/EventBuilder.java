package com.bytedance.sdk.pai.proguard.event;

import android.text.TextUtils;

import com.bytedance.sdk.pai.utils.AppLogManager;
import com.bytedance.sdk.pai.utils.JSON;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Builds one analytics event and sends it through the AppLog instance.
 */
public class EventBuilder {
    private final String eventName;
    private final JSONObject params = new JSONObject();

    private EventBuilder(String category, String eventName, JSONObject extra) {
        this.eventName = eventName;
        if (!TextUtils.isEmpty(category)) JSON.putObject(params, "category", category);
        params(extra);
    }

    public static EventBuilder create(String category, String eventName, JSONObject extra) {
        return new EventBuilder(category, eventName, extra);
    }

    public EventBuilder params(JSONObject json) {
        if (json != null) {
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String key = it.next();
                JSON.putObject(params, key, json.opt(key));
            }
        }
        return this;
    }

    public EventBuilder put(String key, String value) {
        JSON.putObject(params, key, value);
        return this;
    }

    public void send() {
        AppLogManager.getAppLog().onEventV3(eventName, params);
    }
}
