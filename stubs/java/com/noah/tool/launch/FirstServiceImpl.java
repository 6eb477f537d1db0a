// Stand-in for the ad SDK's launch service in the ad process: keeps the settings it was started with.
package com.noah.tool.launch;

import android.app.Application;

import com.xiang.yun.major.adcore.core.XYAdParams;

public final class FirstServiceImpl {
    public static final FirstServiceImpl INSTANCE = new FirstServiceImpl();
    private XYAdParams params;

    private FirstServiceImpl() {
    }

    public void init(Application application, boolean first, XYAdParams params) {
        this.params = params;
    }
}
