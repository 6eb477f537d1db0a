/*
 * Opens three XYWebActivity subclasses under Robolectric and checks how each talks to its page.
 * Each page is given a URL on the StandInServer started before every test. call drives the page's
 * "_dsbridge" JavaScript interface the way page script would, naming "answer" as the callback.
 * answer then unwraps the JSON that the WebView last evaluated for that callback. Every opened
 * page is kept in pages so tearDown can destroy it, and Utils is initialised before any page is
 * built.
 */
package com.quavafen.template.editor.activity

import android.content.Intent
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.pai.PAISdk
import com.bytedance.sdk.pai.PAISdkConfig
import com.quavafen.template.R
import com.xiang.yun.component.views.CommonPullToRefreshWebView
import com.xiang.yun.component.views.ObservableWebView
import com.xiang.yun.major.adcore.web.XYWebActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import unnamed.ApiClient
import unnamed.StringDecoder
import unnamed.TabNavigator
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    private lateinit var server: StandInServer
    /**
     * Controllers for every activity opened in the current test, kept so that tearDown can destroy
     * them all.
     */
    private val pages = mutableListOf<ActivityController<out XYWebActivity>>()

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        server = StandInServer.start()
    }

    @After
    fun tearDown() {
        // Destroys every page opened in this test before stopping the server started in setUp.
        pages.forEach { it.destroy() }
        server.stop()
    }

    /**
     * Builds the activity with KEY_URL set and runs it through setup (create, start, resume,
     * visible). It records the controller and returns the WebView inside the pull-to-refresh
     * wrapper with id webView; the `!!` fails the test if the layout has no such view.
     */
    private fun open(type: Class<out XYWebActivity>): ObservableWebView {
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
            .putExtra(XYWebActivity.KEY_URL, ApiClient.buildUrl(StringDecoder.decode("")))
        val page = Robolectric.buildActivity(type, intent).setup()
        pages.add(page)
        return page.get().findViewById<CommonPullToRefreshWebView>(R.id.webView)!!.refreshableView
    }

    /**
     * Polls the condition for up to 10 000 ms, idling the main looper and sleeping 10 ms each
     * round. Work posted to the main thread only runs when the looper is idled. The last check
     * asserts, so a timeout fails with "timed out" instead of passing silently.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    @Test
    fun eachPageLoadsAPageTheStandInServes() {
        for (type in listOf(FilmCommentaryActivity::class.java, TutorialContainerActivity::class.java,
                HomeBannerH5WebView::class.java)) {
            // The shadow records what was passed to loadUrl. The test then fetches that URL
            // itself, so it also checks that the server really serves the page (status 200, body
            // mentioning _dsbridge.call).
            val url = shadowOf(open(type)).lastLoadedUrl
            assertTrue(url.startsWith(server.url))
            val connection = URL(url).openConnection() as HttpURLConnection
            assertEquals(200, connection.responseCode)
            assertTrue(connection.inputStream.reader().readText().contains("_dsbridge.call"))
        }
    }

    /** Calls the bridge as the page does: _dsbridge.call(method, args, "answer"). */
    private fun call(web: ObservableWebView, method: String, args: JSONObject) {
        // getJavascriptInterface returns the object registered under that name. Its call method is
        // reached by reflection, with isAccessible set, because only its runtime class is known
        // here.
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge")
        bridge.javaClass.getMethod("call", String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(bridge, method, args.toString(), "answer")
        // Runs whatever the bridge method posted to the main thread before the caller inspects the
        // result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The JSON the page's callback was given. */
    private fun answer(web: ObservableWebView): JSONObject {
        // Expects a script of the form answer("<escaped JSON>"). Take
        // answer("{\"isMember\":false}"): the prefix and suffix are stripped, the rest is wrapped
        // as {"v":...}, and getString yields the unescaped text {"isMember":false}, which is
        // parsed as the result.
        val js = shadowOf(web).lastEvaluatedJavascript.removePrefix("answer(").removeSuffix(")")
        return JSONObject(JSONObject("{\"v\":$js}").getString("v"))
    }

    private fun sendMessage(text: String): String {
        // PAISdk is initialised in debug mode on every call, before the page that handles
        // sendMessage is opened.
        PAISdk.init(RuntimeEnvironment.getApplication(), "", PAISdkConfig.Builder().debug(true).build())
        val web = open(TutorialContainerActivity::class.java)
        call(web, "sendMessage", JSONObject().put(StringDecoder.decode(""), text))
        // The reply arrives asynchronously, so this waits until the page's callback script has
        // been evaluated.
        await { shadowOf(web).lastEvaluatedJavascript != null }
        return answer(web).getString(StringDecoder.decode(""))
    }

    @Test
    fun sendMessageAnswersThePageWithThePaiReply() {
        assertEquals("You wrote: hello", sendMessage("hello"))
    }

    @Test
    fun anEmptyMessageIsAnsweredAfterTheRewardedAd() {
        assertEquals("You wrote: (nothing)", sendMessage(""))
    }

    @Test
    fun withAdsSwitchedOffAnEmptyMessageIsAnsweredAtOnce() {
        // Ads are switched off before sendMessage opens the page, so the page starts with them
        // already off.
        switchAdsOff()
        assertEquals("You wrote: (nothing)", sendMessage(""))
    }

    @Test
    fun jumpMineTabSwitchesTheTabAndAnswersThePage() {
        val tabs = mutableListOf<String>()
        // Collects every tab name TabNavigator is asked to switch to, in order.
        TabNavigator.register { tabs.add(it) }
        val web = open(FilmCommentaryActivity::class.java)
        call(web, "jumpMineTab", JSONObject())
        assertEquals(listOf(StringDecoder.decode("")), tabs)
        assertEquals(StringDecoder.decode(""), TabNavigator.selectTabName)
        // The bridge answers jumpMineTab with an empty JSON object passed to the callback as a
        // string literal.
        assertEquals("answer(\"{}\")", shadowOf(web).lastEvaluatedJavascript)
    }

    @Test
    fun jumpInputPageOpensTheInputPage() {
        val web = open(TutorialContainerActivity::class.java)
        call(web, "jumpInputPage", JSONObject())
        // The WebView's context is its hosting activity; nextStartedActivity is the intent that
        // activity passed to startActivity.
        val started = shadowOf(web.context as TutorialContainerActivity).nextStartedActivity
        assertEquals(InputActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun closingTheBannerPageTellsItsCallback() {
        val closes = mutableListOf<Boolean>()
        // The close callback is set on HomeBannerH5WebView itself, not on an instance, so it is
        // cleared again at the end of the test.
        HomeBannerH5WebView.setPageCloseCB(object : HomeBannerH5WebView.CloseCB {
            override fun onPageClose(goMain: Boolean) {
                closes.add(goMain)
            }
        })
        (open(HomeBannerH5WebView::class.java).context as HomeBannerH5WebView).finish()
        assertEquals(listOf(true), closes)
        HomeBannerH5WebView.setPageCloseCB(null)
    }

    @Test
    fun theMemberPageIsToldTheUserIsNoMember() {
        val web = open(HomeBannerH5WebView::class.java)
        call(web, "getMemberInfo", JSONObject())
        assertEquals(false, answer(web).getBoolean("isMember"))
    }
}
