package com.bytedance.sdk.pai.utils;

/**
 * Whether the device id lookup has finished (with or without an id).
 */
public class DeviceIdState {
    private static final DeviceIdState INSTANCE = new DeviceIdState();
    public volatile boolean fetched;

    public static DeviceIdState getInstance() {
        return INSTANCE;
    }
}
