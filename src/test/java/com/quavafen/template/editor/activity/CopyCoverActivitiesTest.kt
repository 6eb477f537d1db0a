/*
 * Exercises CopyExtractionAvtivity and CoverImageActivity against a local StandInServer, with
 * header and asset shadows and two instrumented classes configured for the whole class. open()
 * navigates a postcard from the Application, checks that the recorded Intent targets the expected
 * class, builds the screen and registers the input-method service for SYSDiaLogUtils. openCopy
 * writes a 2 MiB video into a temporary folder and passes its path, and the screen then uploads
 * it, so most copy tests wait for isDone first. Extract and regenerate both open SYSDiaLogUtils'
 * dialog, and the tests go on into the ad by clicking its iv_cancel.
 */
package com.quavafen.template.editor.activity

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.quavafen.template.R
import com.quavafen.template.editor.oss.OssManager
import com.quavafen.template.util.SYSDiaLogUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import standin.StandInServer
import unnamed.TabNavigator

@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [HiddenHeaderShadow::class, HiddenListAssetShadow::class],
    instrumentedPackages = ["com.alibaba.sdk.android.oss.model.ObjectMetadata", "unnamed.AssetTextReader"],
)
class CopyCoverActivitiesTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInServer.start()
        // OssManager keeps its client (and the last server's endpoint) between tests
        listOf("ossClient", "tokenBean").forEach { OssManager::class.java.getDeclaredField(it).apply { isAccessible = true }.set(OssManager, null) }
    }

    @After
    fun stop() = server.stop()

    /**
     * Drains the main looper in 2 ms steps for up to 20 seconds, then asserts the condition, so a
     * timeout fails the test.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        assertTrue(done())
    }

    private fun <T : Activity> open(postcard: Postcard, type: Class<T>): T {
        postcard.navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        // Fails early if the route resolved to another screen.
        assertEquals(type.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        // SYSDiaLogUtils.hideKeyboard asks for the input-method service by a hidden name ("")
        Shadow.extract<ShadowContextImpl>(screen.baseContext).setSystemService("", screen.getSystemService(Context.INPUT_METHOD_SERVICE))
        return screen
    }

    private fun openCopy(): CopyExtractionAvtivity {
        // 2 shl 20 is 2 × 1,048,576 = 2,097,152 bytes, and each byte is its index truncated to a
        // byte.
        val video = folder.newFile("clip.mp4").apply { writeBytes(ByteArray(2 shl 20) { it.toByte() }) }
        // both extras have the hidden key, so both hold the one value put
        val screen = open(ARouter.getInstance().build(COPY).withString("", video.path), CopyExtractionAvtivity::class.java)
        assertEquals(video.path, screen.videoUrl)
        return screen
    }

    @Test
    fun copyOpensByRouteAndUploadsTheVideoWithProgress() {
        val screen = openCopy()
        assertEquals(3, screen.binding.rvTools.adapter!!.itemCount)
        var seen = 0
        awaitMain {
            // Progress is sampled on every poll because the bar is hidden when the upload ends;
            // seen keeps the highest value observed.
            seen = maxOf(seen, screen.binding.progressBar.progress)
            screen.isDone
        }
        assertTrue(seen > 0)
        assertEquals(View.GONE, screen.binding.progressBar.visibility)
        // The video upload shows up as a PUT under the server's uploads path.
        assertTrue(server.received().any { it.startsWith("PUT /stand-in/uploads/") })
    }

    @Test
    fun extractRunsThroughTheWatchedAdToTheReply() {
        val tabs = mutableListOf<String>()
        // Records each tab switch, so the end of the flow can be checked without a tab host.
        TabNavigator.register { tabs += it }
        val screen = openCopy()
        awaitMain { screen.isDone }
        val sent = server.received().size
        screen.binding.tvExtract.performClick()
        SYSDiaLogUtils.getDialog().findViewById<View>(R.id.iv_cancel)!!.performClick()
        assertEquals(View.VISIBLE, screen.binding.adLoading.visibility)
        // the stand-in answers status 1: a tab is switched to and the screen closes
        awaitMain { screen.isFinishing }
        assertEquals(View.GONE, screen.binding.adLoading.visibility)
        // Exactly one request after the upload, the extract POST.
        assertTrue(server.received().drop(sent).single().startsWith("POST / "))
        assertEquals(1, tabs.size)
    }

    @Test
    fun extractBeforeTheVideoIsDoneSendsNothing() {
        val screen = openCopy()
        awaitMain { screen.isDone }
        // Cleared by hand after the upload, so the extract click finds the video unfinished.
        screen.isDone = false
        val sent = server.received().size
        screen.binding.tvExtract.performClick()
        SYSDiaLogUtils.getDialog().findViewById<View>(R.id.iv_cancel)!!.performClick()
        awaitMain { screen.binding.adLoading.visibility == View.GONE }
        // The extra 300 ms and the final idle give any late request time to arrive before the test
        // asserts that none was sent.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(sent, server.received().size)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun coverOpensByRouteAndGeneratesThroughTheWatchedAd() {
        // withInt puts 2, and the screen's position must read it back.
        val screen = open(ARouter.getInstance().build(COVER).withInt("", 2), CoverImageActivity::class.java)
        assertEquals(2, screen.position)
        screen.binding.etTitle.setText("title")
        screen.binding.etDesc.setText("a description")
        // "a description" has 13 characters, and the counter shows that count.
        assertEquals("13", screen.binding.tvDescCount.text.toString())
        val sent = server.received().size
        screen.binding.btnRegenerate.performClick()
        SYSDiaLogUtils.getDialog().findViewById<View>(R.id.iv_cancel)!!.performClick()
        assertEquals(View.VISIBLE, screen.binding.adLoading.visibility)
        // the reply's material leads to the result route, a hidden path
        assertThrows(HandlerException::class.java) { awaitMain { false } }
        assertEquals(View.GONE, screen.binding.adLoading.visibility)
        // Exactly one request after the click, the generate POST.
        assertTrue(server.received().drop(sent).single().startsWith("POST / "))
    }

    @Test
    fun nextCoverWithNoTemplatesShowsNothing() {
        // the template list never fills: loadItems' hidden type names all match its first branch (reported)
        val screen = open(ARouter.getInstance().build(COVER).withInt("", 2), CoverImageActivity::class.java)
        screen.binding.btnNextCover.performClick()
        // With no templates loaded, next cover takes position from 2 to 0.
        assertEquals(0, screen.position)
    }

    private companion object {
        const val COPY = "/process/CopyExtractionAvtivity"
        const val COVER = "/process/CoverImageActivity"
    }
}
