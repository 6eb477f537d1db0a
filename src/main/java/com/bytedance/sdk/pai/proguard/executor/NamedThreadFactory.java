/*
 * Creates and configures the threads for the SDK's executors. Each factory gets a number from a
 * class-wide counter, and each thread gets a number from a per-factory counter.
 */
package com.bytedance.sdk.pai.proguard.executor;

import android.text.TextUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    private static final AtomicInteger poolNumber = new AtomicInteger(1);
    private final ThreadGroup group;
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final String namePrefix;
    private final int priority;

    public NamedThreadFactory(int priority, String threadNamePrefix) {
        this.priority = priority;
        SecurityManager s = System.getSecurityManager();
        group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        if (TextUtils.isEmpty(threadNamePrefix)) {
            threadNamePrefix = "paisdk-factory-";
        }
        // For example, the first factory made with "paisdk-api-thread-" names its threads
        // "paisdk-api-thread-1-thread-1", then "...-thread-2"; an empty prefix falls back to
        // "paisdk-factory-".
        namePrefix = threadNamePrefix + poolNumber.getAndIncrement() + "-thread-";
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(group, r,
                namePrefix + threadNumber.getAndIncrement(), 0);
        // A new thread inherits daemon status from the thread that creates it, which is why the
        // flag is cleared.
        if (t.isDaemon()) {
            t.setDaemon(false);
        }//保证线程不是守护线程
        // Any other requested priority follows the inherited one: NORM_PRIORITY stays, and
        // anything else becomes NORM_PRIORITY - 2, which is 3.
        if (this.priority == Thread.MIN_PRIORITY) {
            t.setPriority(Thread.MIN_PRIORITY);
        } else if (t.getPriority() != Thread.NORM_PRIORITY) {
            t.setPriority(Thread.NORM_PRIORITY - 2);
        } else {
            t.setPriority(Thread.NORM_PRIORITY);
        }
        return t;
    }
}
