/*
 * Tests the token fetch's retry rules using a throwaway server whose /user/token answers are
 * scripted by code. Each test first starts the SDK against the shared server. initAgainst then
 * swaps the server property, runs an init or fetch, waits for its result and restores the shared
 * address. The recorded request bodies show how many requests were made and what each one carried.
 */
package com.bytedance.sdk.pai.proguard.account

import com.bytedance.sdk.pai.PAISdk
import com.bytedance.sdk.pai.PaiTestSupport
import com.bytedance.sdk.pai.PaiTestSupport.await
import com.bytedance.sdk.pai.proguard.net.HttpClient
import com.bytedance.sdk.pai.utils.KeyValueStore
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.PaiApi
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class TokenManagerTest {
    @Before
    fun setUp() {
        // Every test begins from a successfully started SDK.
        assertTrue(PaiTestSupport.startSdk().first)
    }

    /** Runs TokenManager.init (or start) against a token endpoint answering the given codes in turn. */
    private fun initAgainst(vararg codes: Int, start: ((Boolean) -> Unit) -> Unit = { done ->
        TokenManager.getInstance().init { success, _ -> done(success) } }): Pair<Boolean?, List<String>> {
        // Synchronised because the server thread appends while the test thread copies the list
        // after await.
        val bodies = Collections.synchronizedList(mutableListOf<String>())
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/user/token") { ex ->
            bodies.add(String(ex.requestBody.readBytes()))
            // The nth request gets the nth scripted code. Past the end of the script, or for code
            // 0, it gets a success with token tk<n>. For example, the script (5) gives a refusal
            // and then tk2.
            val code = codes.getOrElse(bodies.size - 1) { 0 }
            val reply = if (code != 0) """{"code":$code,"msg":"refused","request_id":"r${bodies.size}"}"""
            else """{"code":0,"msg":"success","request_id":"r","data":{"token":"tk${bodies.size}","expire_time":3600,
                "ttl":1000,"did":"123","user":{"user_id":"u1","user_type":0,"ouid":"","login_type":"device"}}}"""
            val bytes = reply.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Redirects the SDK to this server only for this call. The finally block restores the
        // shared address and stops the server even when await fails.
        System.setProperty("standin.url", "http://127.0.0.1:" + server.address.port)
        try {
            var result: Boolean? = null
            start { success -> result = success }
            await { result != null }
            return result to bodies.toList()
        } finally {
            System.setProperty("standin.url", PaiTestSupport.url)
            server.stop(0)
        }
    }

    @Test
    fun codeFiveIsRetriedOnce() {
        // Code 5 once: a single retry, whose success supplies the second token, tk2.
        val (success, requests) = initAgainst(5)
        assertEquals(true, success)
        assertEquals(2, requests.size)
        assertEquals("tk2", TokenManager.getInstance().token)
    }

    @Test
    fun secondCodeFiveFails() {
        // Code 5 twice: the retry is refused as well, and init fails with no third request.
        val (success, requests) = initAgainst(5, 5)
        assertEquals(false, success)
        assertEquals(2, requests.size)
    }

    @Test
    fun codeElevenRetriesWithoutSdkDidAndDegrades() {
        // Code 11: the retry leaves out sdk_did, the account checker is marked invalid and the
        // stored degrade flag becomes true.
        val (success, requests) = initAgainst(11)
        assertEquals(true, success)
        assertEquals(2, requests.size)
        assertFalse(requests[1].contains("sdk_did"))
        assertFalse(HttpClient.getInstance().accountChecker.isValid)
        assertTrue(KeyValueStore.getDefault().getBoolean("degrade", false))
    }

    @Test
    fun fetchTokenHearsTheResultOfItsRetry() {
        // For both retryable codes, fetchToken must report the retry's outcome rather than the
        // first refusal.
        for (code in intArrayOf(5, 11)) {
            val (success, requests) = initAgainst(code) { done ->
                TokenManager.getInstance().fetchToken(null, object : com.bytedance.sdk.pai.IPAIService.IPAICallback<com.bytedance.sdk.pai.model.PAIUser> {
                    override fun onSuccess(data: com.bytedance.sdk.pai.model.PAIUser, others: com.bytedance.sdk.pai.model.PAIOthers?) = done(true)
                    override fun onError(error: com.bytedance.sdk.pai.model.PAIError) = done(false)
                })
            }
            assertEquals("code $code", true, success)
            assertEquals(2, requests.size)
        }
    }

    @Test
    fun storedTokenIsReusedWithoutARequestOnceTheAccountCheckFails() {
        // Once the checker is invalid, the first init still sends one token request. The second
        // init reuses the stored token and sends none.
        HttpClient.getInstance().accountChecker.invalidate()
        assertEquals(1, initAgainst().second.size)
        val (success, requests) = initAgainst()
        assertEquals(true, success)
        assertEquals(0, requests.size)
    }

    @Test
    fun bindDidSendsTheDeviceIdWithTheToken() {
        var token: String? = null
        TokenManager.getInstance().fetchToken(null, object : com.bytedance.sdk.pai.IPAIService.IPAICallback<com.bytedance.sdk.pai.model.PAIUser> {
            override fun onSuccess(data: com.bytedance.sdk.pai.model.PAIUser, others: com.bytedance.sdk.pai.model.PAIOthers?) {
                token = TokenManager.getInstance().token
            }
            override fun onError(error: com.bytedance.sdk.pai.model.PAIError) = throw AssertionError(error.toString())
        })
        await { token != null }
        // Runs once a token exists. The server must record this device id under that token, and
        // the paisdk_bind store must end up holding a did.
        DidBindHelper.bindDid()
        await { PaiApi.boundDid(token) != null }
        assertEquals(PAISdk.service().deviceId, PaiApi.boundDid(token))
        await { KeyValueStore.of("paisdk_bind").getString("did") != null }
    }
}
