/*
 * Reports ad-display and AIGC-API events through two channels: EventBuilder, and a POST of the
 * same JSON to the action-report endpoint. Starting an ad display stores a start time for each ad
 * type and sends its event after a one-second delay on the executor. Ending one works out the
 * elapsed display time from that stored start. Both ad events go out as the "ai_ad_show" action,
 * and API invocations as "ai_api_invoke". Replies from the report endpoint are ignored.
 */
package com.bytedance.sdk.pai.proguard.aigc;

import android.app.Activity;
import android.os.SystemClock;

import com.bytedance.sdk.pai.model.PAIAdType;
import com.bytedance.sdk.pai.proguard.call.HttpCall;
import com.bytedance.sdk.pai.proguard.call.HttpResult;
import com.bytedance.sdk.pai.proguard.endpoints.ApiUrls;
import com.bytedance.sdk.pai.proguard.executor.ExecutorManager;
import com.bytedance.sdk.pai.proguard.executor.PriorityTask;
import com.bytedance.sdk.pai.proguard.event.EventBuilder;
import com.bytedance.sdk.pai.proguard.net.HttpClient;
import com.bytedance.sdk.pai.proguard.callback.Callback;
import com.bytedance.sdk.pai.utils.ActivityTracker;
import com.bytedance.sdk.pai.utils.TopActivityUtils;
import com.google.gson.Gson;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AigcEvents {
    /**
     * Holds one start time per ad type, so a new start replaces the old one. Entries are never
     * removed, so an end without a fresh start measures from the last start.
     */
    private static final Map<PAIAdType, Long> eventStartTimes = new ConcurrentHashMap<>();

    public static void reportAdShowStart(PAIAdType type, String ecpm) {
        // The time is recorded before the one-second delay, so the display time counts from this
        // call, not from when the event is sent.
        eventStartTimes.put(type, SystemClock.elapsedRealtime());
        ExecutorManager.getInstance().schedule(new PriorityTask() {
            @Override
            public void run() {
                try {
                    JSONObject json = new JSONObject();
                    json.put("event_name", "custom_ad_show_start");
                    json.put("ad_type", type);
                    json.put("ecpm", ecpm);
                    // The top activity is read when the delayed task runs, so it names the screen
                    // one second after the call.
                    Activity activity = TopActivityUtils.getTopActivity();
                    if (activity != null) {
                        json.put("class_name", activity.getLocalClassName());
                    }
                    EventBuilder.create("", "custom_ad_show_start", null)
                            .params(json)
                            .send();
                    reportEvent("ai_ad_show", json);
                } catch (Throwable ignored) {
                }
            }
        }, 1000L);
    }

    public static void reportAdShowEnd(PAIAdType type) {
        JSONObject json = new JSONObject();
        try {
            json.put("event_name", "custom_ad_show_end");
            json.put("ad_type", type);
            // Uses elapsed realtime on both ends. For example, a start at 5000 ms and an end at
            // 8200 ms give an ad_time of 3200; an ad type with no recorded start sends -1.
            Long startTime = eventStartTimes.get(type);
            if (startTime != null) {
                long adTime = SystemClock.elapsedRealtime() - startTime;
                json.put("ad_time", adTime);
            } else {
                json.put("ad_time", -1);
            }
        } catch (JSONException ignored) {
        }
        EventBuilder.create("", "custom_ad_show_end", null)
                .params(json)
                .send();
        reportEvent("ai_ad_show", json);
    }

    /**
     * AigcApi passes the request URL as apiType. The recent activities are embedded as a Gson JSON
     * string, not as a nested object.
     */
    public static void reportApiInvoke(String apiType) {
        JSONObject json = new JSONObject();
        Gson gson = new Gson();
        try {
            json.put("event_name", "invoke_aigc_api");
            json.put("api_type", apiType);
            json.put("recent_view", gson.toJson(ActivityTracker.getRecentActivities()));
        } catch (JSONException ignored) {
        }
        EventBuilder.create("", "invoke_aigc_api", null)
                .params(json)
                .send();
        reportEvent("ai_api_invoke", json);
    }

    /**
     * Fire-and-forget: both callbacks are empty, so a failed report is neither retried nor
     * surfaced to the caller.
     */
    public static void reportEvent(String eventName, JSONObject paramsJson) {
        String url = ApiUrls.getActionReportUrl();
        HttpClient.newRequest()
                .url(url)
                .params(commonParams())
                .param("action", eventName)
                .param("params", paramsJson.toString())
                .enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(HttpCall call, int code, String msg, Throwable error) {
                    }

                    @Override
                    public void onSuccess(HttpCall call, HttpResult<String> result) {
                    }
                });
    }

    private static Map<String, String> commonParams() {
        return HttpClient.getCommonParams();
    }
}
