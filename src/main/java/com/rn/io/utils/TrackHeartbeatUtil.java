package com.rn.io.utils;

import com.telravik.tool.utils.ThreadUtils;

import unnamed.Tracker;

/** Reports, once a minute, that the app is still running. Started once per process. */
public class TrackHeartbeatUtil {
    private static final long PERIOD_MILLIS = 60 * 1000L;
    private static boolean started;

    public static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        ThreadUtils.scheduleAtFixedRate(() -> Tracker.log(TrackHeartbeatUtil.class.getSimpleName(), "heartbeat"), PERIOD_MILLIS);
    }
}
