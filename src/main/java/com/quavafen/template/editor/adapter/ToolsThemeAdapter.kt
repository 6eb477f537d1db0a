/*
 * Shows theme menu entries by name in a RecyclerView. A row is styled as selected when its adapter
 * position is in selectedPositions, a set filled only by setSelectedPositions. Taps are tracked
 * separately in currentPosition. A tap on a new position records it, redraws all rows, tells the
 * listener and, if setRecyclerView supplied a list, scrolls to that row. A tap on the current
 * position only sends the analytics report. Callers read the tapped position through
 * getCurrentPosition and decide the highlighted rows themselves.
 */
package com.quavafen.template.editor.adapter

import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavafen.template.R
import com.quavafen.template.editor.bean.ToolsThemeBean

import unnamed.StringDecoder

/**
 * 工具主题菜单
 */
class ToolsThemeAdapter(data: MutableList<ToolsThemeBean>) : BaseQuickAdapter<ToolsThemeBean, BaseViewHolder>(
        R.layout.item_tools_theme, data) {

    private var recyclerView: RecyclerView? = null
    private var itemSelectedListener: OnItemSelectedListener? = null

    /**
     * -1 means no row has been tapped yet, so the first tap on any valid row counts as a change.
     */
    private var currentPosition = -1
    /**
     * Rows drawn with the selected background; several positions can be highlighted at the same
     * time.
     */
    private val selectedPositions: HashSet<Int> = HashSet()
    private var data: MutableList<ToolsThemeBean> = data

    public override fun convert(helper: BaseViewHolder, item: ToolsThemeBean) {
        bindItem(helper, item)
    }

    /**
     * Passing null keeps taps notifying the listener but stops the scroll-to-row step.
     */
    fun setRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
    }

    fun bindItem(helper: BaseViewHolder, item: ToolsThemeBean) {
        helper.setText(R.id.tv_name, item.name)
        if (selectedPositions.contains(helper.getAdapterPosition())) {
            helper.setBackgroundRes(R.id.root, R.drawable.bg_tools_theme_item_selected)
            helper.setTextColor(R.id.tv_name, Color.parseColor(StringDecoder.decode("")))
        } else {
            helper.setBackgroundRes(R.id.root, R.drawable.bg_tools_theme_item)
            helper.setTextColor(R.id.tv_name, Color.parseColor(StringDecoder.decode("")))
        }

        helper.itemView.setOnClickListener { v ->
            helper.adapterPosition.let {
                // Comparing with currentPosition means a second tap on the same row triggers
                // neither the redraw, the listener nor the scroll.
                if (it != currentPosition) {
                    currentPosition = it
                    notifyDataSetChanged()
                    itemSelectedListener?.onItemSelected(it)
                    recyclerView?.smoothScrollToPosition(currentPosition)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    fun getDatas(): MutableList<ToolsThemeBean> {
        return data
    }

    fun setDatas(d: MutableList<ToolsThemeBean>) {
        data = d
        // mData is what the base adapter binds from, so it is swapped together with the local
        // reference.
        mData = d
        notifyDataSetChanged()
    }

    fun getCurrentPosition(): Int {
        return currentPosition
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        itemSelectedListener = listener
    }

    /**
     * 设置选中的位置
     */
    fun setSelectedPositions(positions: HashSet<Int>) {
        // The caller's elements are copied into this adapter's own set. Later changes to the
        // caller's set have no effect until this method is called again.
        selectedPositions.clear()
        positions.forEach {
            selectedPositions.add(it)
        }
        notifyDataSetChanged()
    }


}
