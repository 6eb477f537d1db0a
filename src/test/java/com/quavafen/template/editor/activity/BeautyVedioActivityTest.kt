/*
 * Exercises BeautyVedioActivity against a local StandInServer: opening it by its ARouter route,
 * swiping between records, the VIP button, and the generate flow with and without ads. Each test
 * begins with openByRoute, which navigates from the Application, builds the screen from the
 * recorded Intent and waits until the first record's videoUrl arrives. awaitMain drains the main
 * looper until a condition holds. Request counts come from the server's received log, so the
 * assertions compare counts taken before and after an action.
 */
package com.quavafen.template.editor.activity

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.exoplayer2.Player
import com.quavafen.template.R
import com.quavafen.template.editor.VideoPlayerMgr
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.lifecycle.ViewModelProvider
import com.quavafen.template.editor.bean.ResultBean
import com.quavafen.template.editor.viewmodel.BeautyVedioViewModel
import standin.StandInServer
import unnamed.PreferenceStore

@RunWith(RobolectricTestRunner::class)
class BeautyVedioActivityTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInServer.start()
    }

    @After
    fun stop() = server.stop()

    /**
     * Drains the main looper in 10 ms steps for up to 20 seconds, then asserts the condition, so a
     * timeout fails the test.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun openByRoute(): BeautyVedioActivity {
        val app = RuntimeEnvironment.getApplication()
        // Navigating from the Application only records the Intent; building the Activity from it
        // carries the route's extras into onCreate.
        ARouter.getInstance().build(ROUTE).withString("", "sample").navigation(app)
        val screen = Robolectric.buildActivity(BeautyVedioActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        awaitMain { screen.videoUrl.isNotEmpty() }
        return screen
    }

    private fun posts() = server.received().count { it.startsWith("POST") }

    /**
     * Feeds a down event and an up event straight to the video view's touch listener; a fromY
     * larger than toY (600 to 300) is an upward swipe, and the reverse is a downward one.
     */
    private fun swipe(screen: BeautyVedioActivity, fromY: Float, toY: Float) {
        val view = screen.binding.videoView
        val listener = shadowOf(view).onTouchListener
        listener.onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, fromY, 0))
        listener.onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100f, toY, 0))
    }

    @Test
    fun opensByRouteAndLoopsTheFirstRecord() {
        val screen = openByRoute()
        assertEquals("sample", screen.path)
        assertFalse(PreferenceStore.getBoolean("", true))
        val player = screen.binding.videoView.player!!
        assertEquals(server.url + "/sample.txt", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        assertTrue(player.playWhenReady)
    }

    @Test
    fun swipeUpFetchesTheNextCategoryAndSwipeDownGoesBack() {
        val screen = openByRoute()
        // Pinning the start at category 0 makes the indices predictable: an up swipe gives 1 and
        // 1, and a down swipe gives 0 and 0 again.
        screen.categoryIndex = 0
        val first = screen.binding.videoView.player
        swipe(screen, 600f, 300f)
        // The next record comes from the server asynchronously; a new player instance on the view
        // marks it shown.
        awaitMain { screen.binding.videoView.player !== first }
        assertEquals(1, screen.categoryIndex)
        assertEquals(1, screen.pageIndex)
        swipe(screen, 300f, 600f)
        assertEquals(0, screen.categoryIndex)
        assertEquals(0, screen.pageIndex)
        // forward again: a third record is fetched and shown, not the second one
        val second = screen.binding.videoView.player
        swipe(screen, 600f, 300f)
        awaitMain { screen.binding.videoView.player !== second }
        // pageIndex 2 rather than 1 shows that the forward swipe fetched a new record instead of
        // reusing the earlier one.
        assertEquals(2, screen.pageIndex)
    }

    @Test
    fun vipOpensTheMemberPageForNonMembers() {
        val screen = openByRoute()
        screen.binding.ivVip.performClick()
        // For a non-member the VIP button starts the member page, which is checked by the class
        // name of the started Intent.
        assertEquals("com.quavafen.template.editor.activity.HomeBannerH5WebView",
            shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(shadows = [HiddenColorShadow::class])
    fun generateWithWatchedAdSubmitsAndFollowsTheReply() {
        val screen = openByRoute()
        screen.binding.tvGenerate.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Waits for the dialog's count to read 3 before pressing plus; iv_jia then makes cont_tv
        // read 6.
        awaitMain { dialog.findViewById<TextView>(R.id.tv_count)!!.text.toString() == "3" }
        dialog.findViewById<View>(R.id.iv_jia)!!.performClick()
        assertEquals("6", dialog.findViewById<TextView>(R.id.cont_tv)!!.text.toString())
        dialog.findViewById<View>(R.id.fl_zhineng)!!.performClick()
        assertEquals(server.url + "/sample.txt", VideoPlayerMgr.getCurrentPath())
        val sent = posts()
        // What the confirm's image dialog runs on OK (that dialog asks for a hidden system service and stops there)
        screen.loadResultPageAd(screen, 6)
        // The ad plays to the end, the submit goes out; the reply's code 0 leads to the result route, a hidden path
        assertThrows(HandlerException::class.java) { awaitMain { false } }
        // Exactly one new POST, the submit.
        assertEquals(sent + 1, posts())
        assertFalse(dialog.isShowing)
    }

    @Test
    @Config(shadows = [HiddenColorShadow::class])
    fun reopenedDialogDoesNotReplayAnEarlierReply() {
        val screen = openByRoute()
        screen.binding.tvGenerate.performClick()
        val model = ViewModelProvider(screen)[BeautyVedioViewModel::class.java]
        // Pushes a failed reply (code 500) into the screen's model while the dialog is open, which
        // must show one toast.
        model.getResultLiveData().value = ResultBean().apply { code = 500; msg = "busy" }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowToast.shownToastCount())
        ShadowToast.reset()
        // Reopening the dialog must not show the earlier reply's toast again.
        screen.binding.tvGenerate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun withAdsSwitchedOffTheConfirmSubmitsAtOnce() {
        val screen = openByRoute()
        switchAdsOff()
        // Set visible first, so the assertion below proves that loadResultPageAd hides the loading
        // view itself.
        screen.binding.loadingView.visibility = View.VISIBLE
        val sent = posts()
        screen.loadResultPageAd(screen, 6)
        assertEquals(View.GONE, screen.binding.loadingView.visibility)
        // The submit goes out asynchronously; any new POST satisfies the wait.
        awaitMain { posts() > sent }
    }

    private companion object {
        const val ROUTE = "/process/BeautyVedioActivity"
    }
}
