/*
 * Robolectric tests of SettingActivity. start registers DownloadProvider under the
 * com.quavafen.template.download authority, initialises ARouter and starts a StandInServer, which
 * is stopped after each test. The first test checks the app name label, that the privacy, user
 * agreement and feedback rows each open HomeBannerH5WebView, and that back finishes. The second
 * test taps the version row and waits up to 20 seconds for a toast.
 */
package com.quavafen.template.editor.activity

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.obraren.download.database.DownloadProvider
import com.obraren.update.Upgrader
import com.quavafen.template.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        Robolectric.setupContentProvider(DownloadProvider::class.java, "com.quavafen.template.download")
        ARouter.init(RuntimeEnvironment.getApplication())
        server = StandInServer.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun showsAppNameAndOpensPagesAndGoesBack() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.app_name), activity.binding.tvAppName.text.toString())
        for (row in listOf(activity.binding.ivPrivacyPolicy, activity.binding.ivUserAgree, activity.binding.ivFeedback)) {
            // nextStartedActivity removes each intent it returns, so each row's check sees only
            // the start that row caused.
            row.performClick()
            assertEquals("com.quavafen.template.editor.activity.HomeBannerH5WebView",
                shadowOf(activity).nextStartedActivity.component!!.className)
        }
        activity.binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun versionRowChecksForUpgrade() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // With the server's maximum set to the installed versionCode, exactly one upgrade request
        // and one toast are expected.
        server.setMaxVersion(activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode)
        activity.binding.clAppVersion.performClick()
        val end = System.currentTimeMillis() + 20_000
        // The looper is idled repeatedly until a toast shows or 20 s pass, because the reply may
        // not be ready after a single idle.
        while (ShadowToast.shownToastCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(server.received().single().startsWith("POST /" + Upgrader.UPGRADE_PATH))
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
