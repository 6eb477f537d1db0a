// Stand-in for the XY ad SDK (not served): a request for the ad at one ad position.
package com.xiang.yun.common.base.common.ad;

public class XYAdRequest {
    private final String adPositionId;

    public XYAdRequest(String adPositionId) {
        this.adPositionId = adPositionId;
    }

    public String getAdPositionId() {
        return adPositionId;
    }
}
