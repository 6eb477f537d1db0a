/*
 * Robolectric tests of VideoConfigActivity, driven against a StandInServer started and stopped for
 * each test. Each test opens the screen with the intent that PictureBookConfigActivity.start
 * fires, plus one string extra under the empty key. editText goes through the edit dialog: tap
 * ivEdit, type into the AlertDialog's custom view, press the positive button and idle. The tests
 * check the title and text display, that a long enough text is posted after the ad, and that a
 * picked image without an upload URL, or a short text, sends nothing once a toast shows.
 */
package com.quavafen.template.editor.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoConfigActivityTest {
    private lateinit var server: StandInServer
    private lateinit var controller: ActivityController<VideoConfigActivity>

    @Before
    fun setUp() {
        server = StandInServer.start()
    }

    @After
    fun tearDown() {
        // runCatching, because controller is lateinit and may be unset when a test fails before
        // open.
        runCatching { controller.pause().stop().destroy() }
        server.stop()
    }

    /** Runs the main looper until [done], past what the app throws on the way (stops at hidden strings). */

    /** Started as PictureBookConfigActivity.start starts it, with one extra under the (hidden) key. */
    private fun open(extra: String): VideoConfigActivity {
        val starter = Robolectric.setupActivity(Activity::class.java)
        PictureBookConfigActivity.start(starter)
        // The extra becomes the title: open("t1") yields t1 both in the title field and in
        // tvTitle.
        val intent = shadowOf(starter).nextStartedActivity.putExtra("", extra)
        controller = Robolectric.buildActivity(VideoConfigActivity::class.java, intent)
        return controller.setup().get()
    }

    private fun editText(activity: VideoConfigActivity, text: String) {
        activity.binding.ivEdit.performClick()
        // The latest dialog is the one ivEdit just showed, and its EditText is the first child of
        // appcompat's custom frame.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (dialog.findViewById<FrameLayout>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as EditText).setText(text)
        // The positive button applies the text, and idling lets the views update before the caller
        // reads them.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun opensWithItsExtrasAndTheTextEditShowsTheText() {
        val activity = open("t1")
        assertEquals("t1", activity.title)
        assertEquals("t1", activity.binding.tvTitle.text.toString())
        editText(activity, "a new text")
        assertEquals("a new text", activity.binding.tvContent.text.toString())
        // "a new text" has 10 characters, spaces included.
        assertEquals("10", activity.binding.tvFontCount.text.toString())
    }

    @Test
    fun watchedAdSendsTheRequestAndCodeZeroFinishes() {
        val activity = open("")
        // A 44-character text, part of which must appear in the posted request.
        editText(activity, "a text that is longer than twenty characters")
        val before = server.received().size
        activity.loadResultPageAd(activity)
        runUntil { activity.isFinishing }
        // Only requests made after the ad are checked, and one must be a POST to the root path
        // carrying the text.
        assertTrue(server.received().drop(before).any { it.startsWith("POST / ") && it.contains("longer than twenty") })
    }

    @Test
    fun aPickedImageWithoutItsUrlSendsNothingAfterTheAd() {
        val activity = open("")
        editText(activity, "a text that is longer than twenty characters")
        // 1000 bytes of wrapping values; the content only has to exist behind the file Uri.
        val image = File(activity.cacheDir, "a.png").apply { writeBytes(ByteArray(1000) { it.toByte() }) }
        shadowOf(activity).callOnActivityResult(1, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // needsImage is true, so the ad path goes on to upload the picked image.
        assertTrue(activity.needsImage())
        // The upload stops in OssManager at hidden strings (date pattern, header names): no URL comes back
        activity.loadResultPageAd(activity)
        // A toast marks the end of the ad path. The extra 300 ms leaves room for a late request,
        // and no request may contain the text.
        runUntil { ShadowToast.shownToastCount() > 0 }
        Thread.sleep(300)
        assertFalse(server.received().any { it.contains("longer than twenty") })
    }

    @Test
    fun aShortTextSendsNothingAfterTheAd() {
        val activity = open("")
        // "  too short  " is 13 characters including the spaces, and no request may carry it after
        // the ad.
        editText(activity, "  too short  ")
        activity.loadResultPageAd(activity)
        runUntil { ShadowToast.shownToastCount() > 0 }
        Thread.sleep(300)
        assertFalse(server.received().any { it.contains("too short") })
    }
}
