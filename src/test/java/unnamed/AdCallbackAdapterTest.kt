/*
 * Tests, under Robolectric, that a rewarded ad flow driven through AdCallbackAdapter runs the
 * follow-up work exactly once after the ad closes.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdCallbackAdapterTest {
    @Test
    fun rewardedAdRunsTheCodeAfterTheAd() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var rewardGranted = false
        var submitted = 0
        // Declared before the handler is built so the callback can reach it and show the ad once
        // it has loaded.
        var handler: XYAdHandler? = null
        handler = XYAdHandler(activity, XYAdRequest(StringDecoder.decode("")), AdWorkerParams(), object : AdCallbackAdapter() {
            override fun onAdLoaded() {
                handler?.show(activity)
            }

            override fun onStimulateSuccess() {
                rewardGranted = true
            }

            override fun onAdClosed() {
                super.onAdClosed()
                // The reward flag is cleared as it is used, so a later close without a new reward
                // adds nothing.
                if (rewardGranted) {
                    rewardGranted = false
                    submitted++
                }
            }
        })
        handler.load()
        // Idling the main looper lets the load, show, reward and close callbacks run before the
        // count is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, submitted)
    }
}
