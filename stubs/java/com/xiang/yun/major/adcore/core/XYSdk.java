// Stand-in for the XY ad SDK (not served): its static switches and the attribution check, which here has no
// attribution server to ask and so answers "natural user, no channel".
package com.xiang.yun.major.adcore.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class XYSdk {
    private static boolean defaultActive;
    private static Object deviceInfo;

    private XYSdk() {
    }

    public static void setDefaultActive(Context context, boolean active) {
        defaultActive = active;
    }

    public static void setDeviceInfo(Object info) {
        deviceInfo = info;
    }

    public static void prejudgeNature(NatureCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(new NatureBean(0, "", true)));
    }

    public static boolean isSpecialUser(NatureBean bean) {
        return false;
    }

    public interface NatureCallback {
        void onResult(NatureBean bean);
    }

    public static class NatureBean {
        public final int code;
        public final String channel;
        public final boolean natural;

        public NatureBean(int code, String channel, boolean natural) {
            this.code = code;
            this.channel = channel;
            this.natural = natural;
        }
    }
}
