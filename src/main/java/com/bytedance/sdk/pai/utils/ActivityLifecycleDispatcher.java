/*
 * Tracks whether any activity of the app is started and fans every activity lifecycle event out to
 * the registered adapters. One shared instance is registered with the Application. Each callback
 * first copies the adapter list under its lock, then calls each adapter outside the lock in the
 * order the adapters were added. Start and stop events also keep a count of started activities,
 * and that count drives the foreground flag. The stop and the following start that come from a
 * configuration change are skipped, so a rotation does not flip the app to background and back.
 */
package com.bytedance.sdk.pai.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Guarded by its own monitor. Adapters are only ever added, and one that is already present by
     * equals is not added again.
     */
    private final ArrayList<ActivityLifecycleAdapter> callbacks = new ArrayList<>();
    /**
     * Volatile so that isForeground can read it from any thread while the start and stop callbacks
     * update it.
     */
    private volatile boolean foreground;
    private final AtomicInteger startedCount = new AtomicInteger(0);
    /**
     * Set when an activity stops because it is changing configurations, and consumed by the next
     * start instead of incrementing. Example: with one activity started the count is 1. On
     * rotation the stop sets this flag and the count stays 1. The recreated activity's start
     * clears the flag and the count is still 1, so foreground never drops to false.
     */
    private boolean configChanging;

    public static ActivityLifecycleDispatcher getInstance() {
        return SingletonHolder.getInstance();
    }

    private ActivityLifecycleDispatcher() {
    }

    public void register(Application app) {
        // Unregistering first makes repeated calls idempotent, so the dispatcher never receives
        // each event twice from the same Application.
        app.unregisterActivityLifecycleCallbacks(this);
        app.registerActivityLifecycleCallbacks(this);
    }

    public void addCallback(ActivityLifecycleAdapter callback) {
        if (callback == null) {
            return;
        }
        synchronized (callbacks) {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }

    /**
     * Copies under the lock so that adapters can be added during a dispatch without disturbing the
     * loop. An empty list yields an empty array, so callers can iterate without a null check.
     */
    private Object[] snapshotCallbacks() {
        Object[] copy = null;
        synchronized (callbacks) {
            if (callbacks.size() > 0) {
                copy = callbacks.toArray();
            }
        }
        if (copy == null) {
            return new Object[0];
        }
        return copy;
    }

    public boolean isForeground() {
        return foreground;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        Object[] cbs = snapshotCallbacks();
        for (Object cb : cbs) {
            ((ActivityLifecycleAdapter) cb).onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Object[] cbs = snapshotCallbacks();
        for (Object cb : cbs) {
            ((ActivityLifecycleAdapter) cb).onActivityDestroyed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Object[] cbs = snapshotCallbacks();
        for (Object cb : cbs) {
            ((ActivityLifecycleAdapter) cb).onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Object[] cbs = snapshotCallbacks();
        for (Object cb : cbs) {
            ((ActivityLifecycleAdapter) cb).onActivityResumed(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        Object[] cbs = snapshotCallbacks();
        for (Object cb : cbs) {
            ((ActivityLifecycleAdapter) cb).onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The count is updated before the adapters are notified, so adapters already see the new
        // foreground state inside their own onActivityStarted.
        if (configChanging) {
            configChanging = false;
        } else {
            int count = startedCount.incrementAndGet();
            if (count >= 1) {
                foreground = true;
            }
        }

        Object[] cbs = snapshotCallbacks();
        for (Object cb : cbs) {
            ((ActivityLifecycleAdapter) cb).onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (activity.isChangingConfigurations()) {
            configChanging = true;
        } else {
            // A normal stop that takes the count from 1 to 0 sets foreground to false. A count
            // that goes below zero also leaves it false.
            int count = startedCount.decrementAndGet();
            if (count <= 0) {
                foreground = false;
            }
        }

        Object[] cbs = snapshotCallbacks();
        for (Object cb : cbs) {
            ((ActivityLifecycleAdapter) cb).onActivityStopped(activity);
        }
    }

    /**
     * Holder idiom: the instance is created when this nested class is first initialized, which the
     * JVM does once and thread-safely.
     */
    public static class SingletonHolder {
        private static final ActivityLifecycleDispatcher instance = new ActivityLifecycleDispatcher();

        public static ActivityLifecycleDispatcher getInstance() {
            return instance;
        }
    }

    /**
     * Every callback here does nothing, so an adapter overrides only the events it needs.
     */
    public static class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }
}
