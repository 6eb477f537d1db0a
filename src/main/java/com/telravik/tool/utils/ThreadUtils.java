/*
 * Runs work off the main thread on a shared scheduled pool, or on the main thread through one
 * Handler on the main looper.
 */
package com.telravik.tool.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * At most two tasks run at once, and the threads are daemons, so they do not keep the JVM
     * alive.
     */
    private static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "ThreadUtils");
        thread.setDaemon(true);
        return thread;
    });

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static void executeDelayed(Runnable runnable, long delayMillis) {
        executor.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the task runs at once and inline; from any other thread it is queued
        // behind work already posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void scheduleAtFixedRate(Runnable runnable, long periodMillis) {
        // The first run waits one full period: with 1000 ms it runs at 1 s, 2 s, 3 s and so on,
        // and a run that throws stops all later runs.
        executor.scheduleAtFixedRate(runnable, periodMillis, periodMillis, TimeUnit.MILLISECONDS);
    }
}
