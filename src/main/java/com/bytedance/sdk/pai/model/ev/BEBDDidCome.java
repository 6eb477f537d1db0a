package com.bytedance.sdk.pai.model.ev;

import com.bytedance.sdk.pai.proguard.event.BaseEvent;

/**
 * <p>设备 ID 获取完成，由此触发后续操作.
 */
public final class BEBDDidCome extends BaseEvent {
}
