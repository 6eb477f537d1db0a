/*
 * One loopback HTTP server for the whole JVM, with the SDK pointed at it through the standin.url
 * system property. The file also holds a polling await that every test uses. Robolectric runs
 * tasks posted to the main looper only when the looper is idled, so await idles it between checks.
 */
package com.bytedance.sdk.pai

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.bytedance.sdk.pai.proguard.account.DidBindHelper
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import standin.PaiApi
import java.net.InetAddress
import java.net.InetSocketAddress

/** One stand-in server per sandbox, and the SDK initialised against it. */
object PaiTestSupport {
    val url: String by lazy {
        // Port 0 lets the OS pick a free port. Because url is lazy, the first caller starts the
        // server and later callers reuse it.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        PaiApi.register(server)
        server.start()
        "http://127.0.0.1:" + server.address.port
    }

    fun initSdk() {
        // Points the SDK's requests at this server. TokenManagerTest swaps the property for a
        // while and then restores this value.
        System.setProperty("standin.url", url)
        PAISdk.init(RuntimeEnvironment.getApplication(), "", PAISdkConfig.Builder().debug(true).build())
        DidBindHelper.hashCode() // its bind URL is taken once, on first use: this server's
    }

    fun startSdk(): Pair<Boolean, String?> {
        initSdk()
        var result: Pair<Boolean, String?>? = null
        // Start reports through a callback, so the pair is captured and awaited before it is
        // returned.
        PAISdk.start { success, msg -> result = success to msg }
        await { result != null }
        return result!!
    }

    /**
     * Polls for up to ten seconds. The final assert checks the condition again, so a timeout fails
     * with "timed out" instead of returning quietly.
     */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }
}
