/*
 * Robolectric tests for TutorialsActivity and PictureBookForChildrenActivity. Both screens get
 * their list data from ListAssetShadow, which makes AssetTextReader.readText return the same
 * two-entry JSON array for any file name. started launches a screen the way its own start helper
 * does and returns the RecyclerView to inspect, and item reads a bound row by adapter position.
 */
package com.quavafen.template.editor.activity

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavafen.template.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import unnamed.AssetTextReader

/**
 * instrumentedPackages has Robolectric instrument AssetTextReader, so the shadow's readText can
 * stand in for its static method.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ListScreensTest.ListAssetShadow::class], instrumentedPackages = ["unnamed.AssetTextReader"])
class ListScreensTest {

    /** The lists' asset is named by a hidden string ("" at run time): here it reads as two entries. */
    @Implements(AssetTextReader::class)
    class ListAssetShadow {
        companion object {
            @JvmStatic
            @Implementation
            fun readText(context: Context, fileName: String): String =
                """[{"name":"Drawing","title":"Moon","bgSrc":"","list":[{"id":1,"content":"a"}]},
                   {"name":"Voice","title":"Sun","bgSrc":"","list":[{"id":2,"content":"b"}]}]"""
        }
    }

    /**
     * start is given a plain host Activity, and the first intent that host starts is replayed to
     * build cls. The main looper is then idled so queued adapter work finishes before the list is
     * read.
     */
    private fun <T : Activity> started(cls: Class<T>, listId: Int, start: (Activity) -> Unit): RecyclerView {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(caller)
        val screen = Robolectric.buildActivity(cls, shadowOf(caller).nextStartedActivity).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen.findViewById<RecyclerView>(listId)!!
    }

    /**
     * Throws if no view holder is bound at position, so only rows that are laid out can be read.
     */
    private fun RecyclerView.item(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun tutorialsShowEachTutorialsName() {
        val list = started(TutorialsActivity::class.java, R.id.rv_tutorials) { TutorialsActivity.start(it) }
        // The two entries in the asset give two rows, and row 1 is the second entry, whose name is
        // Voice.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Voice", list.item(1).findViewById<TextView>(R.id.tv_name)!!.text.toString())
    }

    @Test
    fun pictureBooksShowTheirTitlesAndMarkTheTappedOne() {
        val list = started(PictureBookForChildrenActivity::class.java, R.id.rv_picture_book) { PictureBookForChildrenActivity.start(it) }
        assertEquals("Sun", list.item(1).findViewById<TextView>(R.id.tv_title)!!.text.toString())
        // Row 1 shows Sun, and after it is clicked and the looper idles, only that row shows
        // iv_select while row 0 has it GONE.
        list.item(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, list.item(1).findViewById<View>(R.id.iv_select)!!.visibility)
        assertEquals(View.GONE, list.item(0).findViewById<View>(R.id.iv_select)!!.visibility)
    }
}
