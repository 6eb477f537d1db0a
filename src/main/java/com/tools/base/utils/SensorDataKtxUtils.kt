package com.tools.base.utils

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object SensorDataKtxUtils {
    /** Sends an analytics event carrying one property. */
    @JvmStatic
    fun trackEvent(event: String, key: String, value: String) {
        SensorsDataAPI.sharedInstance().track(event, JSONObject().put(key, value))
    }
}
