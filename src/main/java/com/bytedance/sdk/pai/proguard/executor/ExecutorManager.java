/*
 * Holds the SDK's shared executors as static fields, created from ExecutorFactory when the class
 * initializes. It also exposes a lazily created singleton whose execute and schedule methods pass
 * PriorityTasks to the default pool or to the single-thread delay scheduler.
 */
package com.bytedance.sdk.pai.proguard.executor;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread Pool Executor Management
 */
public class ExecutorManager {

    // API thread pool
    public static volatile ThreadPoolExecutor apiExecutor = ExecutorFactory.createApiExecutor();

    // Log Thread Pool
    public static volatile ThreadPoolExecutor logExecutor = ExecutorFactory.createLogExecutor();

    // Default thread pool
    public static volatile ThreadPoolExecutor defaultExecutor = ExecutorFactory.createDefaultExecutor();

    // Delay task thread pool
    public static volatile ScheduledExecutorService delayExecutor = ExecutorFactory.createDelayExecutor();

    private static volatile ExecutorManager instance;

    private ExecutorManager() {

    }

    /**
     * Double-checked locking on the volatile field creates at most one instance, even when several
     * threads call this at once.
     */
    public static ExecutorManager getInstance() {
        if (instance == null) {
            synchronized (ExecutorManager.class) {
                if (instance == null) {
                    instance = new ExecutorManager();
                }
            }
        }
        return instance;
    }


    private static final ConcurrentHashMap<String, PriorityTask> pendingTasks =
            new ConcurrentHashMap<>();

    private static final ConcurrentHashMap<String, PriorityTask> runningTasks =
            new ConcurrentHashMap<>();

    private static final ConcurrentHashMap<String, PriorityTask> completedTasks =
            new ConcurrentHashMap<>();

    /**
     * any task execute in default queue
     */
    public void execute(final PriorityTask task) {
        // A null task is dropped silently instead of being passed on, where the executor would
        // throw NullPointerException.
        if (task == null) {
            return;
        }
        if (defaultExecutor != null) {
            defaultExecutor.execute(task);
        }
    }

    /**
     * any task schedule in delay queue
     * delay task if delay<=0 will execute directly
     */
    public void schedule(final PriorityTask task, long delay) {
        if (task == null) {
            return;
        }
        // The scheduler runs tasks one at a time in order of due time, so priority has no effect
        // here. For example, a delay of 0 or -5 runs as soon as the thread is free, and a delay of
        // 200 runs after about 200 ms.
        if (delay <= 0L) {
            delayExecutor.execute(task);
        } else {
            delayExecutor.schedule(task, delay, TimeUnit.MILLISECONDS);
        }
    }

}
