// Stand-in for the XY ad SDK (not served): what the SDK tells about the ad it showed.
package com.xiang.yun.major.adcore.core;

public class XYAdInfo {
    private final String ecpm;

    XYAdInfo(String ecpm) {
        this.ecpm = ecpm;
    }

    public String getEcpm() {
        return ecpm;
    }
}
