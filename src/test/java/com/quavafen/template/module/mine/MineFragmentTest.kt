/*
 * Tests, under Robolectric, of the member page fragment against a local StandInServer that is
 * started before and stopped after each test, so data loading has a server to reach. Each test
 * shows a fresh fragment in a host activity through showInActivity, then checks its views, the
 * clipboard or the next started activity.
 */
package com.quavafen.template.module.mine

import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import com.quavafen.template.application.RouteTable
import com.quavafen.template.editor.activity.SettingActivity
import com.quavafen.template.editor.fragment.showInActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.alibaba.android.arouter.launcher.ARouter
import standin.StandInServer
import unnamed.ApiRequestTest
import unnamed.StringDecoder
import unnamed.UserInfoHelper

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsMemberStateUserCodeAndTheServersCategories() {
        val fragment = showInActivity(MineFragment())
        // The categories arrive asynchronously, so the test polls until the label adapter holds
        // the server's two entries before it reads the pager.
        ApiRequestTest.awaitMain { fragment.labelAdapter?.itemCount == 2 }
        assertEquals(2, fragment.binding.viewPager.adapter!!.itemCount)
        assertEquals(UserInfoHelper.getUserCode(fragment.requireContext()), fragment.binding.header.userCodeText.text.toString())
        // In the default member state the deadline text is expected to be GONE.
        assertEquals(View.GONE, fragment.binding.header.memberDeadlineText.visibility)
    }

    @Test
    fun copyPutsTheUserCodeOnTheClipboard() {
        val fragment = showInActivity(MineFragment())
        val app = fragment.requireContext()
        // The clipboard is asked for under a hidden name: this context answers it with the clipboard.
        val context = object : ContextWrapper(app) {
            override fun getSystemService(name: String): Any? =
                if (name == StringDecoder.decode("")) app.getSystemService(Context.CLIPBOARD_SERVICE) else super.getSystemService(name)
        }
        val code = UserInfoHelper.getUserCode(app)
        fragment.copyToClipboard("", code, context)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun settingsEntryOpensSettingActivity() {
        // ARouter must be initialised and the app's routes registered before the click, or the
        // settings route cannot be resolved and no activity starts.
        ARouter.init(RuntimeEnvironment.getApplication())
        RouteTable.register()
        val fragment = showInActivity(MineFragment())
        fragment.binding.actionButton.performClick()
        // Robolectric records started activities instead of launching them, so the shadow's next
        // started intent shows which screen the click opened.
        assertEquals(SettingActivity::class.java.name,
            shadowOf(fragment.requireActivity()).nextStartedActivity.component!!.className)
    }
}
