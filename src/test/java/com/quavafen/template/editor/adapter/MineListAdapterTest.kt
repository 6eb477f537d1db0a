/*
 * Binds a single TYPE_NORMAL row holding a GenerateRecordDtoListDTO through MineListAdapter by
 * hand, without a RecyclerView. It then checks the title shown in the row and that a tap passes
 * that same record object to the item callback.
 */
package com.quavafen.template.editor.adapter

import android.widget.FrameLayout
import com.quavafen.template.databinding.ItemMineNormalBinding
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.bean.GenerateRecordBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MineListAdapterTest {
    @Test
    fun recordRowShowsItsTitleAndReportsATap() {
        val context = RuntimeEnvironment.getApplication()
        val record = GenerateRecordBean.GenerateRecordDtoListDTO().apply { title = "record" }
        val adapter = MineListAdapter(context)
        var tapped: Any? = null
        adapter.setItemCallback { _, data -> tapped = data }
        val row = AdapterData<Any>().apply { data = record; viewType = MineListAdapter.TYPE_NORMAL }
        adapter.setData(arrayListOf(row))
        val parent = FrameLayout(context)
        // The view type is read back from the adapter, so the holder matches the row's TYPE_NORMAL
        // layout.
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        assertEquals("record", ItemMineNormalBinding.bind(holder.itemView).tvTitle.text.toString())
        holder.itemView.performClick()
        // assertSame: the callback receives the record instance itself, not an equal copy.
        assertSame(record, tapped)
    }
}
