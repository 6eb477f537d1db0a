/*
 * Runs a countdown on an Android Handler, calling the listener once per interval with the time
 * left, then onFinish, or onCancel when the countdown is stopped. start enters tickLoop, which
 * either reports a tick and reposts itself through tickTask after intervalMillis, or finishes once
 * the remaining time reaches zero. With repeat set, it starts again from totalMillis instead of
 * finishing. The state and running fields together decide whether start begins a new loop and
 * whether the next tick goes on or cancels.
 */
package com.quavafen.template.util;

import android.os.Build;
import android.os.Handler;

import unnamed.StringDecoder;

public class TimeCountController {

    private static int STATE_READY = 1;
    private static int STATE_RUNNING = 2;
    private static int STATE_FINISHED = 3;
    private static int STATE_CANCELLED = 4;

    private OnTimeCountListener listener;

    private int state;
    private boolean running = true;
    private long totalMillis = 60;
    private long remainingMillis = 60;
    private long intervalMillis = 1;
    private boolean repeat = false;


    /**
     * The no-argument Handler binds to the Looper of the thread that creates the controller, so
     * ticks and listener callbacks run on that thread. Creating the controller on a thread without
     * a Looper throws.
     */
    private Handler handler = new Handler();

    private Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            tickLoop();
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    };

    /**
     * Both values are in milliseconds, because intervalMillis is passed straight to postDelayed.
     * The field defaults above are always overwritten here.
     */
    public TimeCountController(long totalMillis, long intervalMillis, OnTimeCountListener listener) {
        configure(totalMillis, intervalMillis, listener);
    }


    private void configure(long totalMillis, long intervalMillis, OnTimeCountListener listener) {
        this.remainingMillis = totalMillis;
        this.totalMillis = totalMillis;
        this.intervalMillis = intervalMillis;
        this.listener = listener;
        state = STATE_READY;
    }

    private void finish() {
        state = STATE_FINISHED;
        // Resetting remainingMillis means the next start runs the full length again.
        remainingMillis = totalMillis;
        if (listener != null) {
            listener.onFinish();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * The tick reports the value before subtracting. With a total of 3000 and an interval of 1000,
     * onTick sees 3000, 2000 and 1000, then remaining hits 0 and onFinish follows. With a total of
     * 2500, onTick sees 2500, 1500 and 500, and -500 ends the countdown.
     */
    private void tickOnce() {
        running = true;
        if (listener != null) {
            listener.onTick(remainingMillis);
        }
        remainingMillis = remainingMillis - intervalMillis;
        handler.postDelayed(tickTask, intervalMillis);
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Runs only once per stop, so a second cancel does not fire onCancel again. It leaves
     * remainingMillis unchanged, so a later start resumes from where the countdown stopped.
     */
    public synchronized void cancel() {
        try {
            if (state != STATE_CANCELLED) {
                state = STATE_CANCELLED;
                running = false;
                handler.removeCallbacks(tickTask);
                if (listener != null) {
                    listener.onCancel();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    public synchronized void start() {
        if (!running) {
            running = true;
        }
        // A start while already running does nothing. A start after cancel or finish sets the
        // state to running and ticks at once.
        if (state != STATE_RUNNING) {
            state = STATE_RUNNING;
            tickLoop();
        }
    }

    private synchronized void tickLoop() {
        if (running) {
            if (remainingMillis > 0) {
                tickOnce();

            } else if (remainingMillis <= 0) {
                // With repeat set, the countdown reloads totalMillis and ticks again without ever
                // calling onFinish.
                if (!repeat) {
                    finish();
                } else {
                    remainingMillis = totalMillis;
                    tickOnce();
                }
            }
        } else {
            // Reached only when running is false, which happens after cancel. Calling cancel here
            // again is a no-op because the state is already cancelled.
            cancel();

        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public interface OnTimeCountListener {
        void onTick(long millisUntilFinished);

        void onFinish();

        void onCancel();
    }
}
