/*
 * Measures how long each tracked activity lasted and keeps the local class names of the two most
 * recently started activities. recordStart stamps the monotonic elapsed-realtime clock and updates
 * the recent list. recordEnd turns that stamp into a duration in milliseconds and sends it as an
 * ai_custom_ad_monitor event.
 */
package com.bytedance.sdk.pai.utils;

import android.app.Activity;
import android.os.SystemClock;

import com.bytedance.sdk.pai.proguard.event.EventBuilder;

import java.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityTracker {
    /**
     * Keyed by Activity instance. recordEnd reports a duration only for activities passed to
     * recordStart, and removes them.
     */
    public static Map<Activity, Long> activityStartTimes = new ConcurrentHashMap<>();
    public static List<String> recentActivities = new CopyOnWriteArrayList<>();

    public static void recordStart(Activity activity) {
        activityStartTimes.put(activity, SystemClock.elapsedRealtime());
        addRecent(activity);
    }

    public static void recordEnd(Activity activity) {
        if (activityStartTimes.containsKey(activity)) {
            Long startTime = activityStartTimes.remove(activity);
            // Example: a start at 10000 ms and an end at 13500 ms report the duration "3500".
            // elapsedRealtime is not affected by wall-clock changes.
            long duration = SystemClock.elapsedRealtime() - startTime;
            EventBuilder.create("", "ai_custom_ad_monitor", null).put("class_name", activity.getLocalClassName()).put("duration", Long.toString(duration)).send();
        }
    }

    private static void addRecent(Activity activity) {
        // Dropping the oldest name before appending keeps at most two names, with the oldest
        // first.
        if (recentActivities.size() >= 2) {
            recentActivities.remove(0);
        }
        recentActivities.add(activity.getLocalClassName());
    }

    /**
     * Returns the live list, not a copy.
     */
    public static List<String> getRecentActivities() {
        return recentActivities;
    }
}
