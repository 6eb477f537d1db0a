/*
 * Follows the upload path step by step. The token must first arrive through ApiRequest and be
 * waited for on the main thread. Only then is the OSS client built from its credentials and
 * endpoint. The object is put under the token's key plus "clip.mp4" and read back with a plain
 * OkHttp GET on endpoint, bucket and key.
 */
package com.quavafen.template.editor.oss

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.telravik.tool.network.response.IResponse
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import unnamed.ApiClient
import unnamed.ApiRequest
import unnamed.ApiRequestTest
import unnamed.JsonBody

/** An upload as OssManager makes it (token from the app server, STS client on its endpoint) keeps its bytes. */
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
    fun uploadWithTheServersTokenRoundTripsItsBytes() {
        var token: OssTokenBean? = null
        ApiRequest.create(ApiClient.buildUrl("")).execute(JsonBody(JSONObject()), object : IResponse<OssTokenBean> {
            override fun onSuccess(result: OssTokenBean) {
                token = result
            }

            // Failures are ignored, which leaves token null so the wait below cannot succeed.
            override fun onFailure(code: String?, msg: String?) {}
        })
        ApiRequestTest.awaitMain { token != null }
        val t = token!!
        val provider = OSSStsTokenCredentialProvider(t.accessKeyId, t.accessKeySecret, t.securityToken)
        val client = OSSClient(RuntimeEnvironment.getApplication(), t.endpoint, provider, ClientConfiguration())
        // Holds the values 0 to 2999 cut to Byte, so 127 is followed by -128 and the pattern
        // repeats every 256 bytes.
        val bytes = ByteArray(3000) { it.toByte() }
        client.putObject(PutObjectRequest(t.bucket, t.objectKey + "clip.mp4", bytes))
        // The read-back uses a plain GET with no credentials, built from the same endpoint, bucket
        // and key as the upload.
        val back = OkHttpClient().newCall(Request.Builder().url("${t.endpoint}/${t.bucket}/${t.objectKey}clip.mp4").build()).execute()
        assertArrayEquals(bytes, back.body!!.bytes())
    }
}
