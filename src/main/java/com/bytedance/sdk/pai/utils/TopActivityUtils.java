/*
 * Tracks the most recently resumed activity through a weak reference, so getTopActivity can return
 * it without keeping it alive.
 */
package com.bytedance.sdk.pai.utils;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class TopActivityUtils {
    /**
     * Volatile, and replaced rather than changed, so readers on other threads see the latest
     * reference.
     */
    private static volatile WeakReference<Activity> top = new WeakReference<>(null);

    /** Registered on the lifecycle dispatcher at start; remembers the last resumed activity. */
    public static final ActivityLifecycleDispatcher.ActivityLifecycleAdapter TRACKER =
            new ActivityLifecycleDispatcher.ActivityLifecycleAdapter() {
                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    top = new WeakReference<>(activity);
                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                    // Cleared only when the destroyed activity is the one being held; destroying
                    // another activity leaves the top in place.
                    if (top.get() == activity) top = new WeakReference<>(null);
                }
            };

    public static Activity getTopActivity() {
        // Null before the first resume, after the top activity is destroyed, or once it has been
        // garbage collected.
        return top.get();
    }
}
