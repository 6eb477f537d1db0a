/*
 * Lays out PlatformAdapter, built over PlatformBean.getList(), in a real RecyclerView sized 1000
 * by 2000 px. It checks row 1's icon and the iv_select mark, which starts on row 0 and moves to a
 * tapped row while the listener gets that row's position. layout has to run again after a tap so
 * the changed rows are rebound before their marks are read.
 */
package com.quavafen.template.editor.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.quavafen.template.R
import com.quavafen.template.editor.bean.PlatformBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlatformAdapterTest {
    private val recyclerView = RecyclerView(RuntimeEnvironment.getApplication()).apply {
        layoutManager = LinearLayoutManager(context)
    }

    private fun layout() {
        // Exact measure specs let the RecyclerView lay out its rows with no window; without a
        // layout pass findViewHolderForAdapterPosition finds no holder.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        recyclerView.layout(0, 0, 1000, 2000)
    }

    /**
     * The `!!` fails the test if the row at that position was not laid out.
     */
    private fun item(position: Int) = recyclerView.findViewHolderForAdapterPosition(position)!!.itemView

    private fun mark(position: Int) = item(position).findViewById<View>(R.id.iv_select)!!.visibility

    @Test
    fun bindsThePlatformIconAndMovesTheMarkOnTap() {
        val adapter = PlatformAdapter(PlatformBean.getList())
        var chosen = -1
        adapter.setOnItemSelectedListener(object : PlatformAdapter.OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                chosen = position
            }
        })
        recyclerView.adapter = adapter
        layout()
        val icon = item(1).findViewById<ImageView>(R.id.iv)!!
        // createdFromResId identifies which drawable resource the icon was loaded from.
        assertEquals(R.drawable.platform_ks, shadowOf(icon.drawable).createdFromResId)
        assertEquals(View.VISIBLE, mark(0))
        assertEquals(View.GONE, mark(1))

        item(1).performClick()
        // Rebinds the rows after the tap's change notification, before the marks are checked.
        layout()
        assertEquals(1, chosen)
        assertEquals(View.GONE, mark(0))
        assertEquals(View.VISIBLE, mark(1))
    }
}
