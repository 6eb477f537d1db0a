/*
 * Tests the downloader against a local server that serves two fixed random files and honours
 * single byte-range requests. Counters record how many bytes the ranged requests asked for and how
 * many were actually sent. The cut flag makes the server send half of each range and then fail the
 * exchange. A recorder collects the listener callbacks while waitFor idles the main looper, and
 * the downloader singleton is destroyed after each test.
 */
package com.obraren.download

import android.os.Looper
import com.obraren.download.database.DownloadProvider
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DownloadListener
import unnamed.MultiDownloadListener
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class UuDownloaderTest {
    /**
     * Seeded generators make the contents identical on every run: 300,000 and 70,000 bytes.
     */
    private val files = mapOf("/a.apk" to Random(1).nextBytes(300_000), "/b.bin" to Random(2).nextBytes(70_000))
    private val rangeBytes = AtomicLong()
    private val sentBytes = AtomicLong()
    @Volatile private var cut = false
    private lateinit var server: HttpServer
    private lateinit var base: String

    @Before
    fun serve() {
        // Registers DownloadProvider under this authority so that calls to it resolve under
        // Robolectric.
        Robolectric.setupContentProvider(DownloadProvider::class.java, "com.quavafen.template.download")
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Four threads let parallel range requests be served at the same time instead of one after
        // another.
        server.executor = Executors.newFixedThreadPool(4)
        server.createContext("/") { ex ->
            val data = files.getValue(ex.requestURI.path)
            ex.responseHeaders.add("Accept-Ranges", "bytes")
            val range = ex.requestHeaders.getFirst("Range")
            if (range == null) {
                ex.sendResponseHeaders(200, data.size.toLong())
                // A write error on a whole-file response is swallowed, since the client may close
                // early.
                try { ex.responseBody.use { it.write(data) } } catch (_: IOException) {}
                return@createContext
            }
            // Parses one "bytes=from-to" range with both ends, which is inclusive: bytes=0-99
            // gives a 100-byte 206 response.
            val (from, to) = range.removePrefix("bytes=").split("-").map { it.toInt() }
            // Counts the bytes requested rather than the bytes sent. The resume test compares this
            // count with what was still missing.
            rangeBytes.addAndGet((to - from + 1).toLong())
            ex.sendResponseHeaders(206, (to - from + 1).toLong())
            // When cut is set, the headers still promise the full length, but only half is written
            // before the exception aborts the exchange. A 100-byte range therefore delivers 50
            // bytes.
            val sent = if (cut) (to - from + 1) / 2 else to - from + 1
            ex.responseBody.write(data, from, sent)
            ex.responseBody.flush()
            sentBytes.addAndGet(sent.toLong())
            if (cut) throw IOException("connection cut")
            ex.close()
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun stop() {
        UuDownloader.getInstance().destroy()
        server.stop(0)
    }

    /**
     * Keeps every progress value, plus the finished file or the failure message.
     */
    private class Recorder : DownloadListener {
        var progress = mutableListOf<Long>()
        var file: File? = null
        var error: String? = null
        override fun onProgress(downloaded: Long, total: Long) { progress.add(downloaded) }
        override fun onComplete(file: File) { this.file = file }
        override fun onFail(message: String) { error = message }
    }

    /**
     * Polls for up to 20 seconds, idling the main looper so that posted listener callbacks run.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Test
    fun rangedDownloadCompletesWithProgress() {
        val recorder = Recorder()
        UuDownloader.getInstance().download("$base/a.apk", recorder)
        waitFor { recorder.file != null || recorder.error != null }
        // All 300,000 bytes must come through ranged requests. Progress must be reported more than
        // ten times and must end at the full size.
        assertArrayEquals(files["/a.apk"], recorder.file!!.readBytes())
        assertEquals(300_000L, recorder.progress.last())
        assertTrue(recorder.progress.size > 10)
        assertEquals(300_000L, rangeBytes.get())
    }

    @Test
    fun downloadAllCompletesBoth() {
        var finished = 0
        var complete = false
        UuDownloader.getInstance().downloadAll(listOf("$base/a.apk", "$base/b.bin"), object : MultiDownloadListener {
            // The total must be 2, the number of URLs, on every call, and finished ends at 2 once
            // both files are done.
            override fun onProgress(done: Int, total: Int) { finished = done; assertEquals(2, total) }
            override fun onFail(url: String, message: String) = throw AssertionError(message)
            override fun onComplete() { complete = true }
        })
        waitFor { complete }
        assertEquals(2, finished)
        // Files are saved under filesDir/download, named by the last path segment of their URL.
        val dir = File(org.robolectric.RuntimeEnvironment.getApplication().filesDir, "download")
        assertArrayEquals(files["/b.bin"], File(dir, "b.bin").readBytes())
        assertArrayEquals(files["/a.apk"], File(dir, "a.apk").readBytes())
    }

    @Test
    fun cutDownloadResumesFromSavedParts() {
        // With cut on, every range delivers only half its bytes, so the first attempt fails after
        // receiving somewhere between 1 and 299,999 bytes.
        cut = true
        val first = Recorder()
        UuDownloader.getInstance().download("$base/a.apk", first)
        waitFor { first.error != null }
        val received = sentBytes.get()
        assertTrue(received in 1 until 300_000)
        cut = false
        // The second attempt must request exactly the missing bytes: 300,000 minus what the first
        // attempt received. This shows that the parts already written are reused.
        rangeBytes.set(0)
        val second = Recorder()
        UuDownloader.getInstance().download("$base/a.apk", second)
        waitFor { second.file != null || second.error != null }
        assertArrayEquals(files["/a.apk"], second.file!!.readBytes())
        assertEquals(300_000L - received, rangeBytes.get())
    }
}
