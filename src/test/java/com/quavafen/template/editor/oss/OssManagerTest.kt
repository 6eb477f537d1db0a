package com.quavafen.template.editor.oss

import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import unnamed.ApiClient
import unnamed.ApiRequestTest
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OssManagerTest {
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
    fun firstVideoUploadWaitsForItsTokenAndRoundTripsItsBytes() {
        val bytes = ByteArray(3000) { it.toByte() }
        val file = File.createTempFile("clip", ".mp4").apply { writeBytes(bytes) }
        var url: String? = null
        var progress = 0L
        OssManager.uploadVideo(file.path, object : OssManager.VideoCallback {
            override fun progressmonitoring(currentSize: Long, totalSize: Long) {
                progress = currentSize
            }

            override fun urlReturn(video: String) {
                url = video
            }
        })
        ApiRequestTest.awaitMain { url != null }
        assertTrue(url!!.isNotEmpty())
        assertTrue(progress > 0)
        val back = OkHttpClient().newCall(Request.Builder().url(ApiClient.buildUrl("stand-in/$url")).build()).execute()
        assertArrayEquals(bytes, back.body!!.bytes())
    }
}
