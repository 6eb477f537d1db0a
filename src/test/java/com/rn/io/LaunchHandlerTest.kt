/*
 * Checks LaunchHandler's start and shutdown under Robolectric, using an AdManager that records
 * each call by name so the order of calls can be asserted.
 */
package com.rn.io

import android.app.Application
import com.telravik.tool.network.response.IResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AdManager

@RunWith(RobolectricTestRunner::class)
class LaunchHandlerTest {

    /**
     * Each override appends one entry, including its Boolean argument where there is one, so the
     * list shows both order and flags.
     */
    private class RecordingAdManager : AdManager {
        val calls = mutableListOf<String>()
        override fun setLaunchCallback(application: Application, enabled: Boolean) { calls += "callback $enabled" }
        override fun initSdk(application: Application, first: Boolean) { calls += "initSdk $first" }
        override fun preloadAds(application: Application) { calls += "preload" }
        override fun deactivate() { calls += "deactivate" }
        override fun release(application: Application) { calls += "release" }
        override fun cancelActivation() { calls += "cancel" }
        override fun startLoading(application: Application) { calls += "loading" }
        override fun activate(application: Application, first: Boolean, channel: String, natural: Boolean, response: IResponse<Any>) { calls += "activate" }
    }

    @Test
    fun launchesOnceThenShutdownReleasesTheAdSideOnce() {
        assertTrue(LaunchHandler.isStarted())
        val ads = RecordingAdManager()
        LaunchHandler.init(RuntimeEnvironment.getApplication(), ads, true, 900000L)
        // init by itself is expected to make no AdManager calls.
        assertEquals(emptyList<String>(), ads.calls)

        LaunchHandler.shutdown()
        LaunchHandler.shutdown()

        // The second shutdown adds nothing. The one recorded sequence turns the launch callback
        // off, deactivates and releases, then initialises the SDK again with first false and
        // preloads ads.
        assertEquals(listOf("callback false", "deactivate", "release", "initSdk false", "preload"), ads.calls)
    }
}
