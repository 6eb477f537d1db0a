package com.telravik.tool.statistics;

import android.app.Application;

import unnamed.Tracker;

/**
 * Statistics start-up (stand-in for the analytics service: nothing is sent from here). Keeps whether
 * it was started, in which test group, and the channel the user was activated in.
 */
public class SensorsAnalyticsUtil {
    private static boolean initialized;
    private static boolean abGroup;
    private static String activeChannel;

    public static void init(Application application, boolean isAb, boolean debug) {
        initialized = true;
        abGroup = isAb;
        Tracker.log(SensorsAnalyticsUtil.class.getSimpleName(), "init ab=" + isAb + " debug=" + debug);
    }

    public static void report(Application application) {
        if (initialized) {
            Tracker.log(SensorsAnalyticsUtil.class.getSimpleName(), "report channel=" + activeChannel);
        }
    }

    public static void trackActive(String channel) {
        activeChannel = channel;
    }
}
