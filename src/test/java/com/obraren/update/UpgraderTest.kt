/*
 * Runs Upgrader end to end under Robolectric against a local StandInServer and checks the order of
 * the lifecycle callbacks it fires. Each test sets the server's highest version relative to the
 * app's own versionCode. upgrade() then configures the Upgrader singleton with a listener that
 * records events and starts it. waitFor drains the main looper until the recorded events meet a
 * condition. The events list is the only state shared between the listener and the assertions, so
 * the tests compare the whole sequence at once.
 */
package com.obraren.update

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.obraren.download.database.DownloadProvider
import com.obraren.update.configer.UpgraderConfiger
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import unnamed.UpgradeUiFactory
import unnamed.UpgraderLifeCycleListener
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpgraderTest {
    private lateinit var server: StandInServer
    private val events = mutableListOf<String>()
    private lateinit var activity: Activity

    @Before
    fun start() {
        // Registers DownloadProvider under this authority before anything starts, so content URIs
        // with that authority have a provider to answer them.
        Robolectric.setupContentProvider(DownloadProvider::class.java, "com.quavafen.template.download")
        server = StandInServer.start()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun stop() = server.stop()

    private fun upgrade() {
        val listener = object : UpgraderLifeCycleListener {
            override fun onStart() { events += "start" }
            override fun onCheck() = true
            override fun onDownload() { events += "download" }
            // Collapses each run of consecutive progress callbacks into one "progress" entry, so
            // the expected sequence does not depend on how many updates the download reports.
            override fun onDownloadProgress() { if (events.last() != "progress") events += "progress" }
            override fun onInstall() { events += "install" }
            override fun onFinish() { events += "finish" }
            override fun onError() { events += "error" }
            override fun onCompose() {}
            override fun onNoNeedUpgrade(): Boolean { events += "noNeed"; return true }
        }
        Upgrader.getInstance().setForceUpdate(false).configure(
            UpgraderConfiger.Builder().needNotifycation(true).showDownladProgress(true).lifeCycleListener(listener)
                .silent(false).forceUpdate(false).uiListener(UpgradeUiFactory.create()).build()
        ).upgrade()
        // Returns as soon as any callback has fired; each test waits for the later events itself.
        waitFor { events.isNotEmpty() }
    }

    /**
     * Alternates draining the main looper with 10 ms sleeps, so work posted from background
     * threads is run, for at most 20 seconds; the closing assert fails the test if the condition
     * still does not hold at the deadline.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /**
     * The installed test package's versionCode, which each test sets the server's maximum version
     * against.
     */
    private fun versionCode() = activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode

    @Test
    fun versionNotNewerNeedsNoUpgrade() {
        // Equal to the current version, so no upgrade is expected and the only request is the
        // upgrade-check POST.
        server.setMaxVersion(versionCode())
        upgrade()
        assertEquals(listOf("start", "noNeed", "finish"), events)
        assertTrue(server.received().single().startsWith("POST /" + Upgrader.UPGRADE_PATH))
    }

    @Test
    fun newerVersionDownloadsWithProgressAndInstalls() {
        // One above the current version, so an upgrade is offered and its confirm dialog becomes
        // the latest dialog.
        server.setMaxVersion(versionCode() + 1)
        upgrade()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling after the confirm lets the download begin and show its progress dialog before it
        // is captured below.
        shadowOf(Looper.getMainLooper()).idle()
        val progress = ShadowDialog.getLatestDialog()
        val percent = progress.findViewById<TextView>(R.id.tv_percent)
        waitFor { "finish" in events }
        assertEquals(listOf("start", "download", "progress", "install", "finish"), events)
        // By finish the progress dialog is dismissed, but its percent label keeps the last value,
        // 100%.
        assertFalse(progress.isShowing)
        assertEquals("100%", percent!!.text.toString())
        val install = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The bytes behind the install Intent's URI must equal the file the server serves, so the
        // whole download path is checked.
        assertArrayEquals(File("stubs/server/standin/data/files/sample.txt").readBytes(),
            activity.contentResolver.openInputStream(install.data!!)!!.readBytes())
    }
}
