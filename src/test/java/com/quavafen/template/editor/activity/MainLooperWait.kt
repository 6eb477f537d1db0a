package com.quavafen.template.editor.activity

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] (20 s at most); returns what the app threw on the way. */
internal fun runUntil(done: () -> Boolean): List<Throwable> {
    val thrown = ArrayList<Throwable>()
    val end = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < end) {
        try {
            shadowOf(Looper.getMainLooper()).idle()
        } catch (e: Throwable) {
            thrown.add(e)
        }
        Thread.sleep(10)
    }
    assertTrue("timed out", done())
    return thrown
}

/** Turns the app's ad switch off (AdSwitch's "switch_on" preference), as the server's setting would. */
internal fun switchAdsOff() {
    RuntimeEnvironment.getApplication().getSharedPreferences("ad_switch", 0).edit().putBoolean("switch_on", false).commit()
}
