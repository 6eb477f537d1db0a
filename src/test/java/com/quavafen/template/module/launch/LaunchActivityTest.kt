package com.quavafen.template.module.launch

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import com.quavafen.template.R
import com.rn.io.LaunchHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    @Test
    fun startsOnTheStartupViewThenShowsTheTabHost() {
        assertTrue(LaunchHandler.isStarted())
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        assertNotNull(activity.findViewById<View>(R.id.pb_loading))
        assertNull(activity.findViewById<View>(R.id.tab_bar))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LaunchActivity.STARTUP_MILLIS))

        val bar = activity.findViewById<LinearLayout>(R.id.tab_bar)!!
        assertEquals(activity.supportFragmentManager.fragments.size, bar.childCount)
    }
}
