/*
 * Robolectric tests of PictureBookConfigActivity against a StandInServer started for each test,
 * whose received() lists each request as text that begins with its method and path. open navigates
 * by ROUTE through ARouter and replays the captured intent through an ActivityController one
 * lifecycle step at a time. It collects StringIndexOutOfBoundsException into openThrown and runs
 * the main looper until the dubbing list has an adapter. Tests then drive the ad, generate,
 * picked-audio and music-tab paths, comparing request counts taken before and after.
 */
package com.quavafen.template.editor.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import com.quavafen.template.editor.VideoPlayerMgr
import com.telravik.tool.core.bus.LiveDataBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PictureBookConfigActivityTest {
    private lateinit var server: StandInServer
    private lateinit var controller: ActivityController<PictureBookConfigActivity>
    /**
     * A field, so the first test can check what open caught and what the looper threw while
     * opening.
     */
    private val openThrown = ArrayList<Throwable>()

    @Before
    fun setUp() {
        // LiveDataBus is process-wide, and a channel whose observer threw stays dispatching: each test starts afresh
        (LiveDataBus::class.java.getDeclaredField("channels").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // A new server for each test, stopped in tearDown.
        server = StandInServer.start()
    }

    @After
    fun tearDown() {
        // runCatching, because controller is lateinit and stays unset when a test fails before
        // open, and tearing down a half-opened screen may throw.
        runCatching { controller.pause().stop().destroy() }
        server.stop()
    }


    /** Opens the screen by its route; the config reply fills the lists, then stops at the music tabs' hidden colours. */
    private fun open(): PictureBookConfigActivity {
        val app = RuntimeEnvironment.getApplication()
        // Carries t1 under the empty key, and the first test expects it back as templateId and
        // configName.
        ARouter.getInstance().build(ROUTE).withString("", "t1").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        controller = Robolectric.buildActivity(PictureBookConfigActivity::class.java, intent)
        val thrown = openThrown
        // Each lifecycle step runs on its own, so a StringIndexOutOfBoundsException in one step
        // still lets the later steps run. Any other exception fails open.
        for (step in listOf({ controller.create() }, { controller.start() }, { controller.resume() }, { controller.visible() })) {
            try {
                step()
            } catch (e: StringIndexOutOfBoundsException) {
                thrown.add(e)
            }
        }
        // An adapter on rvDub signals that the config reply has been bound. Whatever the looper
        // threw in the meantime goes into the same list.
        thrown += runUntil { controller.get().binding.rvDub.adapter != null }
        // The screen must still reach RESUMED despite the exceptions caught above.
        assertEquals(Lifecycle.State.RESUMED, controller.get().lifecycle.currentState)
        return controller.get()
    }

    @Test
    fun opensByRouteAndFillsItsListsFromTheConfig() {
        val activity = open()
        // Exactly one exception may have been collected, and the innermost stack frame in this
        // activity must be switchTab.
        assertEquals("switchTab", openThrown.single().stackTrace.first { it.className == PictureBookConfigActivity::class.java.name }.methodName)
        assertEquals("t1", activity.templateId)
        assertEquals("t1", activity.configName)
        assertEquals(1, activity.pageIndex)
        // The four lists hold three entries each and rvFixRadio holds one, and the first scene,
        // app id and style are all 1.
        for (list in listOf(activity.binding.rvFixStyle, activity.binding.rvStyle, activity.binding.rvRadio, activity.binding.rvDub)) {
            assertEquals(3, list.adapter!!.itemCount)
        }
        assertEquals(1, activity.binding.rvFixRadio.adapter!!.itemCount)
        assertEquals(1, activity.selectedScene)
        assertEquals(1, activity.selectedAppId)
        assertEquals(1, activity.selectedStyle)
        // Tapping ivFixMode sets the fixed style 111 and turns styleMode off.
        activity.binding.ivFixMode.performClick()
        assertEquals(111, activity.selectedStyle)
        assertEquals(false, activity.styleMode)
    }

    @Test
    fun watchedAdSendsTheRequestAndCodeZeroFinishes() {
        val activity = open()
        // before counts the requests open already caused, so only requests made after the ad are
        // checked.
        val before = server.received().size
        // btnShowAd's dialog stops at SYSDiaLogUtils.hideKeyboard (hidden service name): the ad it starts
        activity.loadResultPageAd(activity)
        // Finishing marks the end of the ad path. runUntil returns what the looper threw, which is
        // checked below together with the POST to the root path.
        val thrown = runUntil { activity.isFinishing }
        assertTrue(server.received().drop(before).any { it.startsWith("POST / ") })
        // Code 0 finishes, then builds its hidden route (reported)
        assertTrue(thrown.any { it is HandlerException })
    }

    @Test
    fun generateWithoutAnAdSendsTheRequestThroughTheBus() {
        val activity = open()
        val before = server.received().size
        // Generate is tapped without any ad, and the test waits for one more request and checks
        // that the newest one is a POST to the root path.
        activity.binding.btnGenerate.performClick()
        runUntil { server.received().size > before }
        assertTrue(server.received().last().startsWith("POST / "))
    }

    @Test
    fun pickedLocalAudioWithoutItsUrlSendsNothingAfterTheAd() {
        val activity = open()
        // 2000 bytes, with values wrapping every 256, so byte 256 is 0 again. The content only has
        // to exist behind the file Uri.
        val audio = File(activity.cacheDir, "a.mp3").apply { writeBytes(ByteArray(2000) { it.toByte() }) }
        // The picked file's handling stops at the tabs' hidden colours (Color.parseColor("")) before its upload
        val picked = runCatching { shadowOf(activity).callOnActivityResult(1, Activity.RESULT_OK, Intent().setData(Uri.fromFile(audio))) }
        // The handler throws part way, yet musicChecked is already set, so the later ad path sees
        // an audio choice.
        assertTrue(picked.exceptionOrNull() is StringIndexOutOfBoundsException)
        assertTrue(activity.musicChecked)
        val before = server.received().size
        activity.loadResultPageAd(activity)
        // After the ad, a toast appears, and 300 ms later the request count must be unchanged. The
        // sleep leaves room for a late request.
        runUntil { ShadowToast.shownToastCount() > 0 }
        Thread.sleep(300)
        assertEquals(before, server.received().size)
    }

    @Test
    @Config(shadows = [HiddenColorShadow::class])
    fun videoMusicTabPlaysARandomServedTrackAndRerolls() {
        val activity = open()
        activity.binding.btnVideoMusic.performClick()
        // selectedId must be 1, 12 or 13, and the player's path must be sample.txt under the
        // server's url.
        assertTrue(activity.selectedId in listOf(1, 12, 13))
        assertEquals(server.url + "/sample.txt", VideoPlayerMgr.getCurrentPath())
        activity.binding.ivRandomMusic.performClick()
        assertTrue(activity.selectedId in listOf(1, 12, 13))
        activity.binding.btnNoMusic.performClick()
        // Choosing no music resets selectedId to 0.
        assertEquals(0, activity.selectedId)
        // a config with no dubbing entries: rerolling and leaving playing music don't index the empty list
        PictureBookConfigActivity::class.java.getDeclaredField("dubList").apply { isAccessible = true }.set(activity, ArrayList<Any>())
        activity.binding.btnVideoMusic.performClick()
        // Waiting for playback after each tap checks the empty-list case while the player is
        // running.
        runUntil { VideoPlayerMgr.isPlaying() }
        activity.binding.ivRandomMusic.performClick()
        runUntil { VideoPlayerMgr.isPlaying() }
        activity.binding.btnNoMusic.performClick()
        assertEquals(0, activity.selectedId)
    }

    @Test
    fun startOpensThisScreen() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // start must fire an intent aimed at this activity.
        PictureBookConfigActivity.start(caller)
        assertEquals(PictureBookConfigActivity::class.java.name, shadowOf(caller).nextStartedActivity.component!!.className)
    }

    companion object {
        /**
         * The route ARouter resolves to this activity in open.
         */
        const val ROUTE = "/process/PictureBookConfigActivity"
    }
}
