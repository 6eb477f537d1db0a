/*
 * Creates the SDK's thread pools: three fixed-size ThreadPoolExecutors backed by priority queues
 * and one single-thread scheduler, each naming its threads through NamedThreadFactory.
 */
package com.bytedance.sdk.pai.proguard.executor;

import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorFactory {
    /**
     * For example, 8 processors give 8/2+1 = 5 core threads, while 2 processors give 2, which is
     * raised to the floor of 4.
     */
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();

    // core pool size
    private static final int defaultPoolSize = Math.max(cpuCount / 2 + 1, 4);
    private static final int apiPoolSize = Math.max(cpuCount / 2 + 1, 4);
    private static final int logPoolSize = Math.max(cpuCount / 2 + 1, 4);

    /**
     * The queue is unbounded and uses natural ordering, so every queued task must be Comparable,
     * such as PriorityTask, or the offer throws ClassCastException. Higher-priority PriorityTasks
     * are taken first.
     */
    private static final PriorityBlockingQueue<Runnable> defaultQueue = new PriorityBlockingQueue<>();
    private static final PriorityBlockingQueue<Runnable> apiLogQueue = new PriorityBlockingQueue<>();

    public static ThreadPoolExecutor createDefaultExecutor() {
        // Core and maximum size are equal and the queue is unbounded, so the pool never grows past
        // its core size, and the 5-second keep-alive does not retire core threads.
        return new ThreadPoolExecutor(defaultPoolSize, defaultPoolSize,
                5L, TimeUnit.SECONDS,
                defaultQueue, new NamedThreadFactory(Thread.NORM_PRIORITY, "paisdk-default-thread-"));
    }

    public static ThreadPoolExecutor createApiExecutor() {
        return new ThreadPoolExecutor(apiPoolSize, apiPoolSize,
                5L, TimeUnit.SECONDS,
                apiLogQueue, new NamedThreadFactory(Thread.NORM_PRIORITY, "paisdk-api-thread-"));
    }

    public static ThreadPoolExecutor createLogExecutor() {
        return new ThreadPoolExecutor(logPoolSize, logPoolSize,
                5L, TimeUnit.SECONDS,
                apiLogQueue, new NamedThreadFactory(Thread.NORM_PRIORITY, "paisdk-log-thread-"));
    }

    public static ScheduledExecutorService createDelayExecutor() {
        return Executors.newSingleThreadScheduledExecutor(
                new NamedThreadFactory(Thread.MIN_PRIORITY, "paisdk-delay-thread-"));
    }
}
