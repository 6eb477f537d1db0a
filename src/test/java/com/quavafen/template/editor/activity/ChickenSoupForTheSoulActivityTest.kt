/*
 * Exercises ChickenSoupForTheSoulActivity against a local StandInServer: opening it by route,
 * picking a dub and a quote, the edit round trip, a picked local audio file with its upload, and
 * generating with and without ads. setUp initializes MMKV, ContextUtil and ARouter with each
 * test's Application, registers the route table and clears OssManager's cached fields, because
 * these objects outlive a single test. open() navigates, builds the screen from the recorded
 * Intent and waits until the config reply has filled the dub list and the content text.
 */
package com.quavafen.template.editor.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.quavafen.template.R
import com.quavafen.template.application.RouteTable
import com.quavafen.template.editor.VideoPlayerMgr
import com.tencent.mmkv.MMKV
import com.tools.base.utils.ContextUtil
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.fastjson.JSON
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.quavafen.template.editor.oss.OssManager
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HiddenColorShadow::class, HiddenAssetShadow::class])
class ChickenSoupForTheSoulActivityTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.start()
        val app = RuntimeEnvironment.getApplication()
        // Each test gets these singletons initialized with its own Application before any route is
        // registered or screen opened.
        MMKV.initialize(app)
        ContextUtil.getInstance().init(app)
        ARouter.init(app)
        RouteTable.register()
        // OssManager keeps its client (and the last server's endpoint) between tests
        listOf("ossClient", "tokenBean").forEach { OssManager::class.java.getDeclaredField(it).apply { isAccessible = true }.set(OssManager, null) }
    }

    @After
    fun tearDown() {
        // Stops the shared player, so a path set in one test cannot satisfy a getCurrentPath
        // assertion in the next.
        VideoPlayerMgr.stop()
        server.stop()
    }


    /** Opens the screen by its route with [sourceKey] and waits for the dub list of the config reply. */
    private fun open(sourceKey: String): ChickenSoupForTheSoulActivity {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build(ROUTE).withString("", sourceKey).navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(ChickenSoupForTheSoulActivity::class.java, intent).setup().get()
        runUntil { activity.binding.rvDub.adapter != null && activity.binding.tvContent.text.isNotEmpty() }
        return activity
    }

    @Test
    fun opensByRouteAndAPickShowsTheQuote() {
        val activity = open("k")
        assertEquals("k", activity.binding.tvTitle.text.toString())
        // The config reply yields three dubs, and dubItemId starts at 1.
        assertEquals(3, activity.binding.rvDub.adapter!!.itemCount)
        assertEquals(1, activity.dubItemId)
        // Picking a dub plays its audio from the server's URL.
        activity.binding.rvDub.getChildAt(0).performClick()
        assertEquals("${server.url}/sample.txt", VideoPlayerMgr.getCurrentPath())
        // Cleared first, so the wait below can only end when the quote pick writes new text.
        activity.binding.tvContent.text = ""
        activity.binding.rvSoulList.getChildAt(0).findViewById<View>(R.id.fl_view)!!.performClick()
        runUntil { activity.binding.tvContent.text.isNotEmpty() }
        // Fetches the same config reply directly to compute the expected quote: the data object's
        // detailConfig is itself a JSON string, so it is parsed a second time before its entry is
        // read.
        val reply = OkHttpClient().newCall(Request.Builder().url(server.url).post("{}".toRequestBody("application/json".toMediaType())).build()).execute()
        val detail = JSON.parseObject(reply.body!!.string()).getJSONObject("data").getString("detailConfig")
        assertEquals("${JSON.parseObject(detail).get("")}", activity.binding.tvContent.text.toString())
    }

    @Test
    fun editHandsBackTheEditedTextAndClearEmptiesIt() {
        val activity = open("k")
        activity.binding.ivEdit.performClick()
        // The editor is built from the Intent that the edit button started.
        val editor = Robolectric.buildActivity(InputEditActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val input = editor.findViewById<EditText>(R.id.et_input)!!
        // The editor opens prefilled with the screen's selectedText.
        assertEquals(activity.selectedText, input.text.toString())
        input.setText("new words")
        editor.findViewById<View>(R.id.tv_confirm)!!.performClick()
        // Confirm hands the text back to the screen and finishes the editor.
        assertEquals("new words", activity.binding.tvContent.text.toString())
        assertTrue(editor.isFinishing)
        activity.binding.ivClear.performClick()
        assertEquals("", activity.binding.tvContent.text.toString())
    }

    /** The upload itself stops at OssManager's hidden header names and date format (see the report). */
    @Test
    fun aPickedLocalAudioFileIsPreviewedAndItsUploadAsksForAToken() {
        val activity = open("k")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("")
        activity.binding.tvLocalMusic.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The local-music button starts the picker with request code 1.
        assertEquals(1, picker.requestCode)
        // A 2000-byte file in the cache dir is returned as the picker's result through its file
        // URI.
        val file = File(activity.cacheDir, "song.mp3").apply { writeBytes(ByteArray(2000) { it.toByte() }) }
        val sent = server.received().size
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertEquals(file.path, VideoPlayerMgr.getCurrentPath())
        assertEquals(View.VISIBLE, activity.binding.llLocalMusicName.visibility)
        // The first request after the pick is a POST with an empty JSON body, where the upload
        // begins.
        runUntil { server.received().size > sent }
        assertTrue(server.received()[sent].startsWith("POST / {}"))
    }

    @Test
    fun generateWithAWatchedAdSubmits() {
        val activity = open("k")
        activity.binding.tvContent.text = "words"
        val sent = server.received().size
        // the image dialog before it stops at its hidden service name (SYSDiaLogUtils:40): go on from its "watch ad"
        activity.loadResultPageAd(activity)
        // Waits until the screen finishes after the ad; by then exactly one new request, the
        // submit, has been recorded.
        val thrown = runUntil { activity.isFinishing }
        assertEquals(sent + 1, server.received().size)
        // the result route is a hidden string: ARouter refuses the empty path after the screen finishes
        assertEquals(listOf(HandlerException::class.java), thrown.map { it.javaClass })
    }

    @Test
    fun generateWithAdsSwitchedOffSubmitsAtOnce() {
        val activity = open("k")
        switchAdsOff()
        // Set visible first, so the assertion below proves that loadResultPageAd hides the loading
        // view itself.
        activity.binding.loadingView.visibility = View.VISIBLE
        val sent = server.received().size
        activity.loadResultPageAd(activity)
        assertEquals(View.GONE, activity.binding.loadingView.visibility)
        // With ads off the submit goes out without an ad, and the screen still finishes after
        // exactly one request.
        runUntil { activity.isFinishing }
        assertEquals(sent + 1, server.received().size)
    }

    companion object {
        const val ROUTE = "/process/ChickenSoupForTheSoulActivity"
    }
}
