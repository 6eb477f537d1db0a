package com.bytedance.sdk.pai.proguard.executor;

import java.util.UUID;

// Task for Priority priority Strategy
public abstract class PriorityTask implements Comparable, Runnable {

    private final int priority; // priority of task

    /**
     * 默认情况下优先级为5
     */
    public PriorityTask() {
        // Every task starts at 5, and with no setter all tasks compare equal unless a subclass
        // overrides the comparison.
        priority = 5;
        taskId = UUID.randomUUID().toString() + "-" + System.nanoTime();
    }

    // unique id for each task
    private final String taskId;

    // get task level
    public int getPriority() {
        return priority;
    }

    /**
     * 目前compareTo与comparePriorityTo的逻辑一致，但是这2个比较函数可以根据任务特点在子类中覆写子类自己的比较逻辑。
     * 优先级排序规则：
     * 默认情况下，任务的比较按照priority为key比较；
     * 子类可以根据需求自己实现比较规则。
     * priority值较大的任务排在前面
     */
    @SuppressWarnings("unchecked")
    @Override
    public int compareTo(Object o) {
        // Any argument that is not a PriorityTask throws ClassCastException.
        return comparePriorityTo((PriorityTask) o);
    }

    // 按照priority为key比较
    public int comparePriorityTo(PriorityTask task) {
        // The order is reversed so that the queue, which takes the least element first, takes the
        // higher priority first; equal priorities keep no FIFO order.
        if (getPriority() < task.getPriority()) {
            return 1;
        } else if (getPriority() > task.getPriority()) {
            return -1;
        }
        return 0;
    }
}
