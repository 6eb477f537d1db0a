/*
 * Robolectric test of ToolsConfigActivity, with ListAssetShadow feeding its asset lists and
 * HiddenColorShadow making colours parse. MMKV, ARouter and PAISdk are initialised and a
 * StandInServer is started. Ads are then switched off and loadResultPageAd is called directly: it
 * must hide a visible loadingView at once, after which generated text must appear with the
 * animation over and rvContainer gone.
 */
package com.quavafen.template.editor.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.sdk.pai.PAISdk
import com.bytedance.sdk.pai.PAISdkConfig
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

/** The theme lists' asset and the tags' colour are hidden strings: ListScreensTest's shadow gives two entries. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ListScreensTest.ListAssetShadow::class, HiddenColorShadow::class], instrumentedPackages = ["unnamed.AssetTextReader"])
class ToolsConfigActivityTest {
    @Test
    fun withAdsSwitchedOffTheTextIsGeneratedAndTheOverlaysLeave() {
        val server = StandInServer.start()
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        ARouter.init(app)
        PAISdk.init(app, "", PAISdkConfig.Builder().debug(true).build())
        val activity = Robolectric.buildActivity(ToolsConfigActivity::class.java).setup().get()
        // Switched off after setup, so the value read by loadResultPageAd is false.
        switchAdsOff()
        // Made visible first, so that hiding it can be observed.
        activity.binding.loadingView.visibility = View.VISIBLE
        activity.loadResultPageAd(activity)
        assertEquals(View.GONE, activity.binding.loadingView.visibility)
        // Waits until text is present and isAnimating is false, since the text arrives after the
        // call returns.
        runUntil { activity.binding.tvContent.text.isNotEmpty() && !activity.isAnimating }
        assertEquals(View.GONE, activity.binding.rvContainer.visibility)
        server.stop()
    }
}
