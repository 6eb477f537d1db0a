/*
 * Checks LaunchActivity's two phases. Right after setup it shows the startup view, with pb_loading
 * and no tab_bar. Once the main looper's clock is advanced by STARTUP_MILLIS, the tab host appears
 * with one tab button per fragment. The second test drives TabNavigator.switchTab with route names
 * and an optional category name, then reads MineFragment's pager.
 */
package com.quavafen.template.module.launch

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import com.quavafen.template.R
import com.quavafen.template.module.mine.MineFragment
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
import standin.StandInServer
import unnamed.ApiRequestTest
import unnamed.TabNavigator
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    @Test
    fun startsOnTheStartupViewThenShowsTheTabHost() {
        // The test needs LaunchHandler to report started before any activity is built.
        assertTrue(LaunchHandler.isStarted())
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        assertNotNull(activity.findViewById<View>(R.id.pb_loading))
        assertNull(activity.findViewById<View>(R.id.tab_bar))

        // idleFor advances the paused main looper's clock, running delayed tasks that fall due
        // within STARTUP_MILLIS.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LaunchActivity.STARTUP_MILLIS))

        val bar = activity.findViewById<LinearLayout>(R.id.tab_bar)!!
        // The tab bar must have exactly as many children as the fragment manager has fragments.
        assertEquals(activity.supportFragmentManager.fragments.size, bar.childCount)
    }

    @Test
    fun switchingBackToMineSelectsTheNamedCategory() {
        val server = StandInServer.start()
        try {
            // Not made visible: the label rows' hidden colours can't be parsed when drawn.
            val activity = Robolectric.buildActivity(LaunchActivity::class.java).create().start().resume().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LaunchActivity.STARTUP_MILLIS))
            TabNavigator.switchTab("/166235/MineFragment")
            // The fragment was added with its route string as its tag.
            val mine = activity.supportFragmentManager.findFragmentByTag("/166235/MineFragment") as MineFragment
            ApiRequestTest.awaitMain { mine.labelAdapter?.itemCount == 2 }
            // With no category named, the pager stays on item 0.
            assertEquals(0, mine.binding.viewPager.currentItem)

            TabNavigator.switchTab("/166235/HomeFragment")
            TabNavigator.switchTab("/166235/MineFragment", "stand-in 2")
            assertEquals(1, mine.binding.viewPager.currentItem)

            TabNavigator.switchTab("/166235/HomeFragment")
            // An unknown category name leaves the pager where it was, at 1, instead of resetting
            // it to 0.
            TabNavigator.switchTab("/166235/MineFragment", "no such category")
            assertEquals(1, mine.binding.viewPager.currentItem)
        } finally {
            // Stops the server even when an assertion has failed.
            server.stop()
        }
    }
}
