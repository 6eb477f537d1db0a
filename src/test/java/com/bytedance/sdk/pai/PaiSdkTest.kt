/*
 * Robolectric tests that drive the SDK's public service against the local HTTP server that
 * PaiTestSupport creates once. Results arrive through callbacks, so each test records them into
 * local variables or lists. It then calls await, which idles the main looper until the condition
 * holds or the time runs out. The chat helper sends a two-message request and collects every
 * event, along with whether that event came on the main thread. The other tests cover start state,
 * image generation and validation, style paging, ad-close reporting, activity tracking and two
 * small utilities.
 */
package com.bytedance.sdk.pai

import android.app.Activity
import android.os.Looper
import android.util.Base64
import com.bytedance.sdk.pai.PaiTestSupport.await
import com.bytedance.sdk.pai.model.PAIAdType
import com.bytedance.sdk.pai.model.PAIChatCompletionsModel
import com.bytedance.sdk.pai.model.PAIChatCompletionsReq
import com.bytedance.sdk.pai.model.PAIChatConfig
import com.bytedance.sdk.pai.model.PAIError
import com.bytedance.sdk.pai.model.PAIImageBase64
import com.bytedance.sdk.pai.model.PAIMessage
import com.bytedance.sdk.pai.model.PAIOthers
import com.bytedance.sdk.pai.model.PAIRole
import com.bytedance.sdk.pai.model.PAIText2ImageCompletionsModel
import com.bytedance.sdk.pai.model.PAIText2ImageCompletionsReq
import com.bytedance.sdk.pai.model.PAIText2ImageConfig
import com.bytedance.sdk.pai.model.PAIText2ImageStyleDetailModel
import com.bytedance.sdk.pai.model.PAIText2ImageStyleDetailReq
import com.bytedance.sdk.pai.model.PAIText2ImageStyleListModel
import com.bytedance.sdk.pai.model.PAIText2ImageStyleListReq
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.PaiApi
import com.bytedance.sdk.pai.utils.ActivityLifecycleDispatcher
import com.bytedance.sdk.pai.utils.ActivityTracker
import org.robolectric.RuntimeEnvironment
import com.bytedance.sdk.pai.utils.StorageUtils
import java.io.ByteArrayInputStream
import java.io.SequenceInputStream
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class PaiSdkTest {
    /**
     * The SDK is initialised again before every test, while the server behind it is created only
     * once.
     */
    @Before
    fun setUp() = PaiTestSupport.initSdk()

    /**
     * Builds a system message with empty content followed by the user's text, with the given token
     * limit and streaming choice. A failure callback throws an AssertionError instead of being
     * recorded.
     */
    private fun chat(text: String, maxTokens: Int, stream: Boolean, events: MutableList<PAIChatCompletionsModel>,
                     onMain: MutableList<Boolean>) {
        val messages = listOf(
            PAIMessage.Builder().role(PAIRole.System).content("").build(),
            PAIMessage.Builder().role(PAIRole.User).content(text).build())
        val config = PAIChatConfig.Builder().maxTokens(maxTokens).stream(stream).build()
        val req = PAIChatCompletionsReq.Builder().messages(messages).config(config).build()
        PAISdk.service().chatCompletions(req, object : IPAIService.IPAIChatCompletionsCallback {
            override fun onEvent(data: PAIChatCompletionsModel, others: PAIOthers?) {
                // Recorded for each event, so a test can check that every delivery, not just the
                // first, ran on the main thread.
                onMain.add(Looper.myLooper() == Looper.getMainLooper())
                events.add(data)
            }

            override fun onFailure(error: PAIError) = throw AssertionError(error.toString())
        })
    }

    @Test
    fun startRunsTheSdkToTheStartedState() {
        // startSdk waits until the start callback reports. The message half of the pair is not
        // used here.
        val (success, _) = PaiTestSupport.startSdk()
        assertTrue(success)
        assertTrue(PAISdk.isStartSuccess())
        assertTrue(PAISdk.service().deviceId.isNotEmpty())
        // getCaveInfo returns a JSON string, and its start_success flag must also be true.
        assertTrue(JSONObject(PAICave.getCaveInfo()).getBoolean("start_success"))
    }

    @Test
    fun chatReturnsTheReplyOnTheMainThread() {
        val events = mutableListOf<PAIChatCompletionsModel>()
        val onMain = mutableListOf<Boolean>()
        chat("hello world", 1000, false, events, onMain)
        await { events.isNotEmpty() }
        // single() also fails if the non-streaming call produced more than one event.
        val model = events.single()
        assertEquals(listOf(true), onMain)
        // The reply echoes the prompt after a fixed prefix. With 2 prompt tokens, a total of 6
        // leaves 4 completion tokens.
        assertEquals("You wrote: hello world", model.choices[0].message.content)
        assertEquals(2, model.usage.promptTokens)
        assertEquals(6, model.usage.totalTokens)
        assertFalse(model.hasMore)
    }

    @Test
    fun streamingChatDeliversDecryptedEventsThenDone() {
        val events = mutableListOf<PAIChatCompletionsModel>()
        val onMain = mutableListOf<Boolean>()
        chat("hello big world", 3, true, events, onMain)
        // Waits for the closing event, the one with hasMore false, rather than for a fixed count.
        await { events.any { it.hasMore == false } }
        // With maxTokens 3 the reply stops after three content events, each with hasMore true,
        // followed by one closing event: four events in all.
        assertEquals(4, events.size)
        assertTrue(events.take(3).all { it.hasMore })
        // The three chunks joined give the reply cut off by the token limit, which is why the
        // third chunk's finishReason is "length".
        assertEquals("You wrote: hello ", events.take(3).joinToString("") { it.choices[0].message.content })
        assertEquals("length", events[2].choices[0].finishReason)
        assertTrue(onMain.all { it })
    }

    @Test
    fun textToImageReturnsTheImage() {
        val config = PAIText2ImageConfig.Builder().width(64).height(40).returnUrl(true).build()
        val req = PAIText2ImageCompletionsReq.Builder().prompt("a red fox").config(config).build()
        var model: PAIText2ImageCompletionsModel? = null
        PAISdk.service().text2ImageCompletions(req, object : IPAIService.IPAICallback<PAIText2ImageCompletionsModel> {
            override fun onSuccess(data: PAIText2ImageCompletionsModel, others: PAIOthers?) { model = data }
            override fun onError(error: PAIError) = throw AssertionError(error.toString())
        })
        await { model != null }
        // Decodes the first image to raw PNG bytes. Bytes 1 to 3 of the PNG signature spell PNG,
        // and the IHDR chunk holds the width at offset 16 and the height at offset 20 as
        // big-endian ints. ByteBuffer reads big-endian by default, so it yields the configured 64
        // and 40.
        val png = Base64.decode(model!!.binaryDataBase64[0], Base64.DEFAULT)
        assertEquals("PNG", String(png, 1, 3))
        assertEquals(64, ByteBuffer.wrap(png, 16, 4).int)
        assertEquals(40, ByteBuffer.wrap(png, 20, 4).int)
        // With returnUrl(true), exactly one URL comes back alongside the inline image.
        assertEquals(1, model!!.imageUrls.size)
    }

    @Test
    fun textToImageRejectsAnOverlongImageWithoutARequest() {
        // A 1000 by 500 reference image is rejected before any request is made. onError therefore
        // runs synchronously, so code is already set when the assert runs and no await is needed.
        val image = PAIImageBase64().apply { width = 1000; height = 500; base64 = "" }
        val config = PAIText2ImageConfig.Builder().binaryDataBase64(image).build()
        val req = PAIText2ImageCompletionsReq.Builder().prompt("x").config(config).build()
        var code = 0
        PAISdk.service().text2ImageCompletions(req, object : IPAIService.IPAICallback<PAIText2ImageCompletionsModel> {
            override fun onSuccess(data: PAIText2ImageCompletionsModel, others: PAIOthers?) = Unit
            override fun onError(error: PAIError) { code = error.code }
        })
        assertEquals(PAIError.ERR_CLIENT_ORIGIN_IMAGE_WIDTH_HEIGHT_ILLEGAL, code)
    }

    @Test
    fun styleListPagesAndStyleDetailFindsAStyle() {
        var list: PAIText2ImageStyleListModel? = null
        // The request's arguments yield a page of three styles. hasMore true shows that the server
        // holds more than those three.
        PAISdk.service().text2ImageStyleList(PAIText2ImageStyleListReq(3, 1),
            object : IPAIService.IPAICallback<PAIText2ImageStyleListModel> {
                override fun onSuccess(data: PAIText2ImageStyleListModel, others: PAIOthers?) { list = data }
                override fun onError(error: PAIError) = throw AssertionError(error.toString())
            })
        await { list != null }
        assertEquals(3, list!!.styleList.size)
        assertTrue(list!!.hasMore)
        val first = list!!.styleList[0]
        var detail: PAIText2ImageStyleDetailModel? = null
        // The first listed style's identifier feeds the detail request, and the detail's
        // description must equal the list entry's.
        PAISdk.service().text2ImageStyleDetail(PAIText2ImageStyleDetailReq(first.style),
            object : IPAIService.IPAICallback<PAIText2ImageStyleDetailModel> {
                override fun onSuccess(data: PAIText2ImageStyleDetailModel, others: PAIOthers?) { detail = data }
                override fun onError(error: PAIError) = throw AssertionError(error.toString())
            })
        await { detail != null }
        assertEquals(first.desc, detail!!.desc)
    }

    @Test
    fun adCloseIsReportedToTheServer() {
        PaiTestSupport.startSdk()
        // Reports the server has already recorded, from startup or earlier tests, are counted
        // first so that only newer ones are examined.
        val before = PaiApi.actionReports().size
        PAISdk.service().onCustomAdClose(PAIAdType.PAI_AD_TYPE_REWARD_VIDEO)
        // The report is sent asynchronously, so the test waits for a new one whose params mention
        // custom_ad_show_end. It then checks the last such report's action, the ad type name in
        // its JSON params and the device id.
        await { PaiApi.actionReports().drop(before).any { it["params"]!!.contains("custom_ad_show_end") } }
        val report = PaiApi.actionReports().drop(before).last { it["params"]!!.contains("custom_ad_show_end") }
        assertEquals("ai_ad_show", report["action"])
        assertEquals("PAI_AD_TYPE_REWARD_VIDEO", JSONObject(report["params"]!!).getString("ad_type"))
        assertEquals(PAISdk.service().deviceId, report["did"])
    }

    @Test
    fun aShownActivityIsTrackedUntilItPauses() {
        PaiTestSupport.startSdk()
        // the SDK starts once per process, so its dispatcher may sit on an earlier test's application
        ActivityLifecycleDispatcher.getInstance().register(RuntimeEnvironment.getApplication())
        // setup() takes the activity through create, start and resume, by which time the tracker
        // must hold its start time. After pause, stop and destroy, the entry must be gone.
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(ActivityTracker.activityStartTimes.containsKey(controller.get()))
        controller.pause().stop().destroy()
        assertFalse(ActivityTracker.activityStartTimes.containsKey(controller.get()))
    }

    @Test
    fun streamsAreReadToTheirEndAndClientErrorCodesDiffer() {
        // Two concatenated streams check that readStream keeps reading across the boundary instead
        // of stopping after the first part.
        val stream = SequenceInputStream(ByteArrayInputStream("ab".toByteArray()), ByteArrayInputStream("cd".toByteArray()))
        assertEquals("abcd", String(StorageUtils.readStream(stream)))
        // The message expected for ERR_CLIENT_NEED_PARAMS is the generic unknown-error text.
        assertEquals("未知错误", PAIError.msg(PAIError.ERR_CLIENT_NEED_PARAMS))
    }
}
