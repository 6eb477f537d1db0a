// Stand-in for the Sensors Analytics SDK's SensorsDataAutoTrackHelper as the app calls it (older package): the served
// SDK 6.6.1 keeps it in com.sensorsdata.analytics.android.autotrack.aop; this passes the call on to it.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;

public final class SensorsDataAutoTrackHelper {
    private SensorsDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
