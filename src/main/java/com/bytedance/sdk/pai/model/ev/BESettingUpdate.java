/*
 * Event posted when app settings change.
 */
package com.bytedance.sdk.pai.model.ev;

import com.bytedance.sdk.pai.proguard.event.BaseEvent;

/**
 * 更新app的setting信息
 */
public class BESettingUpdate extends BaseEvent {

    /**
     * Private, so instances come only from build, which returns a new one on each call.
     */
    private BESettingUpdate() {}

    public static BESettingUpdate build(){

        return  new BESettingUpdate();
    }

}
