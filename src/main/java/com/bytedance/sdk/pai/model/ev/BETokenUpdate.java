/*
 * Event signalling a token update.
 */
package com.bytedance.sdk.pai.model.ev;

import com.bytedance.sdk.pai.proguard.event.BaseEvent;

/**
 * token 更新
 */
public class BETokenUpdate extends BaseEvent {
    /**
     * Private, so instances come only from build.
     */
    private BETokenUpdate() {
    }

    public static BETokenUpdate build(){

        return new BETokenUpdate();
    }
}
