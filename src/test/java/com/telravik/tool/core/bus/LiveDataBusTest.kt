/*
 * Tests, under Robolectric, that an observer registered on a LiveDataBus key sees only values
 * posted after it registered, not an earlier one.
 */
package com.telravik.tool.core.bus

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LiveDataBusTest {
    @Test
    fun observerGetsOnlyWhatIsPostedAfterIt() {
        val owner = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LiveDataBus.post("refresh", "before")
        // Idling the main looper lets any queued delivery of the first value finish before the
        // observer exists.
        ShadowLooper.idleMainLooper()
        val got = mutableListOf<String>()
        LiveDataBus.observe<String>("refresh", owner) { got += it }
        LiveDataBus.post("refresh", "after")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("after"), got)
    }
}
