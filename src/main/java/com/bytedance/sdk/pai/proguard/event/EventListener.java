package com.bytedance.sdk.pai.proguard.event;

public interface EventListener {
    void onEvent(BaseEvent event);
}
