package com.bytedance.sdk.pai.proguard.report

import com.bytedance.sdk.pai.proguard.event.EventBuilder
import org.json.JSONObject

/**
 * Reports an SDK service event (name, category, params) through the event pipeline.
 */
object EventReporter {
    fun report(event: String, category: String?, params: JSONObject?, extra: JSONObject?) {
        EventBuilder.create(category, event, extra).params(params).send()
    }
}
