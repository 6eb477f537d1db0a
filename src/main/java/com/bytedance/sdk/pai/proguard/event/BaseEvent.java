package com.bytedance.sdk.pai.proguard.event;

/**
 * An SDK-internal event; listeners registered on the EventBus receive it.
 */
public class BaseEvent {
    /** Posts this event to the listeners on the main thread. */
    public void sendOnThread() {
        EventBus.getInstance().post(this);
    }
}
