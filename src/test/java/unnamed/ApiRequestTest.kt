/*
 * Tests, under Robolectric, ApiRequest against a local server started and stopped per test,
 * covering JSON decoding, error replies and ranged reads. awaitMain, which other tests share,
 * bridges the server's threads and Robolectric's paused main looper.
 */
package unnamed

import com.alibaba.fastjson.JSON
import com.quavafen.template.editor.oss.OssTokenBean
import com.telravik.tool.network.response.IResponse
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ApiRequestTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun postDecodesReplyDataIntoTheCallbacksType() {
        var bean: OssTokenBean? = null
        ApiRequest.create(ApiClient.buildUrl("")).addParam("k", 7).execute(object : IResponse<OssTokenBean> {
            override fun onSuccess(result: OssTokenBean) {
                bean = result
            }

            override fun onFailure(code: String, msg: String) {}
        })
        awaitMain { bean != null }
        assertEquals(server.url, bean!!.endpoint)
        // Each logged line joins method, path and body, so this checks that the parameter went out
        // as a JSON body.
        assertTrue(server.received().contains("POST / {\"k\":7}"))
    }

    @Test
    fun failureReplyGivesNumericCodeAndJsonMessage() {
        var failure: Pair<String, String>? = null
        ApiRequest.create(ApiClient.buildUrl("missing")).execute(object : IResponse<String> {
            override fun onSuccess(result: String?) {}

            override fun onFailure(code: String, msg: String) {
                failure = code to msg
            }
        })
        awaitMain { failure != null }
        // The failure code arrives as a string that should parse to the 404 status, and the
        // message is JSON with a msg field.
        assertEquals(404, failure!!.first.toInt())
        assertEquals("no such path: /missing", JSON.parseObject(failure!!.second).getString("msg"))
    }

    @Test
    fun rangedGetReturnsTheAskedPart() {
        // Ranges are inclusive, so bytes=4-12 asks for 9 bytes starting at offset 4.
        val request = Request.Builder().url(ApiClient.buildUrl("sample.txt")).header("Range", "bytes=4-12").build()
        OkHttpClient().newCall(request).execute().use {
            assertEquals(206, it.code)
            // 206 is Partial Content, and the body is exactly those 9 characters, trailing space
            // included.
            assertEquals("stand-in ", it.body!!.string())
            assertTrue(it.header("Content-Range")!!.startsWith("bytes 4-12/"))
        }
    }

    companion object {
        /**
         * Polls done() for up to 20 s, sleeping 20 ms and then running queued main-looper work
         * each round so callbacks posted to the main thread can fire. On timeout it returns
         * without failing, and the caller's assertions report it.
         */
        fun awaitMain(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 20_000
            while (!done() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                ShadowLooper.idleMainLooper()
            }
        }
    }
}
