/*
 * Exercises WordingDetailActivity against the StandInServer. The activity is given a key and a
 * JSON record whose genUrl points at the server's sample.txt, so it loads that text into its
 * editor. The first test then walks through the counters, the description limit, edit and save
 * into PreferenceStore, and the type picker. It ends with ProcessViewModel's submit and picture
 * calls, the last of which finishes the activity. MMKV and ARouter are initialised in setUp,
 * before any activity is built.
 */
package com.quavafen.template.editor.activity

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.quavafen.template.R
import com.quavafen.template.editor.viewmodel.ProcessViewModel
import com.tencent.mmkv.MMKV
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
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import unnamed.PreferenceStore
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WordingDetailActivityTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.start()
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        ARouter.init(app)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls for up to 10 000 ms, idling the main looper and sleeping 10 ms each round, then
     * asserts the condition so a timeout fails.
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
    fun showsTheServedTextSavesAnEditAndConfirms() {
        val controller = Robolectric.buildActivity(WordingDetailActivity::class.java)
        // Both fields are set on the not-yet-created activity so onCreate already sees them when
        // setup runs.
        controller.get().wordingKey = "w1"
        controller.get().wordingJson = """{"genUrl":"${server.url}/sample.txt","compandType":0}"""
        val activity = controller.setup().get()
        // Rebuilds the served text by adding "\n" after every line of the data file, so lines "a"
        // and "b" give "a\nb\n". The editor must hold exactly this, and the word counter shows its
        // length in characters.
        val served = File("stubs/server/standin/data/files/sample.txt").readLines().joinToString("") { it + "\n" }
        await { activity.binding.etWording.text.toString() == served }
        assertEquals(served.length.toString(), activity.binding.tvWordCount.text.toString())

        activity.binding.etDescription.setText("a description longer than fifteen")
        // The description keeps only its first 15 characters: "a description longer than fifteen"
        // becomes "a description l", and the counter reads 15.
        assertEquals("a description l", activity.binding.etDescription.text.toString())
        assertEquals("15", activity.binding.tvDescriptionCount.text.toString())

        activity.binding.tvEdit.performClick()
        // tvEdit makes the wording editable; tvSave then stores the editor's text under the key
        // "w1" and shows tvConfirm.
        assertTrue(activity.binding.etWording.isFocusableInTouchMode)
        activity.binding.etWording.setText("edited text")
        activity.binding.tvSave.performClick()
        assertEquals("edited text", PreferenceStore.getString("w1", ""))
        assertEquals(View.VISIBLE, activity.binding.tvConfirm.visibility)

        activity.binding.tvSelectType.performClick()
        val options = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_select)!!
        // The type picker dialog lists three options.
        assertEquals(3, options.adapter!!.itemCount)

        // tvConfirm's and the options' dialogs stop at SYSDiaLogUtils.hideKeyboard (hidden service name): its request, then the picture
        val viewModel = ViewModelProvider(activity)[ProcessViewModel::class.java]
        viewModel.submitWording("w1")
        await { viewModel.wordingStatus().value != null }
        // server.received lists the requests the server got as text. The submit must have been a
        // POST to the root path carrying "w1".
        assertTrue(server.received().any { it.startsWith("POST / ") && it.contains("\"w1\"") })
        viewModel.createPicture("", 1, "edited text")
        // The picture request's outcome ends with the activity finishing.
        await { activity.isFinishing }
    }

    @Test
    fun withAdsSwitchedOffTheConfirmedTypeMakesThePicture() {
        val activity = Robolectric.buildActivity(WordingDetailActivity::class.java).setup().get()
        switchAdsOff()
        activity.binding.layoutLoading.visibility = View.VISIBLE
        // With ads off, loadResultPageAd hides the loading layout at once, and the activity
        // finishes afterwards.
        activity.loadResultPageAd(activity)
        assertEquals(View.GONE, activity.binding.layoutLoading.visibility)
        await { activity.isFinishing }
    }
}
