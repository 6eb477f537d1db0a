package com.obraren.update

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import com.obraren.download.database.DownloadProvider
import com.obraren.update.bean.ApkUpdateBean
import com.obraren.update.configer.UpgraderConfiger
import com.obraren.update.controller.UpgraderController
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.UpgradeUiFactory
import unnamed.UpgraderLifeCycleListener
import java.net.InetSocketAddress
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class UpgraderControllerTest {
    private val apk = Random(3).nextBytes(200_000)
    private lateinit var server: HttpServer
    private val events = mutableListOf<String>()

    @Before
    fun serve() {
        Robolectric.setupContentProvider(DownloadProvider::class.java, "com.quavafen.template.download")
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/app.apk") { ex ->
            ex.responseHeaders.add("Accept-Ranges", "bytes")
            val range = ex.requestHeaders.getFirst("Range")
            val (from, to) = range?.removePrefix("bytes=")?.split("-")?.map { it.toInt() } ?: listOf(0, apk.size - 1)
            ex.sendResponseHeaders(if (range == null) 200 else 206, (to - from + 1).toLong())
            try { ex.responseBody.use { it.write(apk, from, to - from + 1) } } catch (_: java.io.IOException) {}
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun controller() = UpgraderController().apply {
        val listener = object : UpgraderLifeCycleListener {
            override fun onStart() { events += "start" }
            override fun onCheck() = true
            override fun onDownload() { events += "download" }
            override fun onDownloadProgress() { if (events.last() != "progress") events += "progress" }
            override fun onInstall() { events += "install" }
            override fun onFinish() { events += "finish" }
            override fun onError() { events += "error" }
            override fun onCompose() {}
            override fun onNoNeedUpgrade(): Boolean { events += "noNeed"; return true }
        }
        val configer = UpgraderConfiger.Builder().needNotifycation(true).showDownladProgress(true)
            .lifeCycleListener(listener).silent(false).forceUpdate(false).uiListener(UpgradeUiFactory.create()).build()
        setConfiger(configer)
        setListener(configer.listener)
    }

    private fun versionCode() = RuntimeEnvironment.getApplication().let {
        it.packageManager.getPackageInfo(it.packageName, 0).versionCode
    }

    private fun bean(version: Int) = ApkUpdateBean.Builder().newApkUrl("http://127.0.0.1:${server.address.port}/app.apk")
        .newApkVersionCode(version).content("new").build()

    @Test
    fun sameVersionNeedsNoUpgrade() {
        Robolectric.buildActivity(Activity::class.java).setup()
        controller().handleUpdate(bean(versionCode()))
        assertEquals(listOf("start", "noNeed", "finish"), events)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun newerVersionDownloadsWithProgressAndInstalls() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        controller().handleUpdate(bean(versionCode() + 1))
        val offer = ShadowDialog.getLatestDialog() as AlertDialog
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val progressDialog = ShadowDialog.getLatestDialog()
        val end = System.currentTimeMillis() + 20_000
        while ("finish" !in events && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("start", "download", "progress", "install", "finish"), events)
        assertTrue(!progressDialog.isShowing)
        val install = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertArrayEquals(apk, activity.contentResolver.openInputStream(install.data!!)!!.readBytes())
    }
}
