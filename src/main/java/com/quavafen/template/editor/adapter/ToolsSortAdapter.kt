/*
 * Binds tool picture entries into a RecyclerView through BaseQuickAdapter. Each row shows the
 * entry's type as its title. It gets one of two backgrounds and text colours, depending on whether
 * its adapter position equals selectedPosition. Tapping a row stores its position, passes the
 * position and entry to the registered OnItemSelectedListener, and reports the click to the
 * analytics helper. The list is held both in the datas field and in the base class's mData, so
 * setDatas and setDatas2 replace both before redrawing every row.
 */
package com.quavafen.template.editor.adapter

import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavafen.template.R
import com.quavafen.template.editor.bean.ToolsItemPictureBean

import unnamed.StringDecoder

class ToolsSortAdapter(datas: MutableList<ToolsItemPictureBean>) : BaseQuickAdapter<ToolsItemPictureBean,
        BaseViewHolder>(R.layout.item_drama_one_picture, datas) {

    private var recyclerView: RecyclerView? = null
    /**
     * Position drawn with the selected style; it starts at 0, so the first row shows as selected
     * until a tap changes it.
     */
    private var selectedPosition: Int = 0
    private var itemSelectedListener: OnItemSelectedListener? = null
    /**
     * Reference returned by getDatas; it is replaced together with mData so both point at the same
     * list.
     */
    private var datas: MutableList<ToolsItemPictureBean> = datas

    private var highlightPosition = 0


    public override fun convert(helper: BaseViewHolder, item: ToolsItemPictureBean) {
        bindItem(helper, item)
    }

    /**
     * Runs for every row bind, so a recycled view always gets a click handler for the entry it
     * currently shows.
     */
    fun bindItem(helper: BaseViewHolder, item: ToolsItemPictureBean) {
        helper.setText(R.id.tv_tittle, item.type)
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.setBackgroundRes(R.id.rel_view, R.drawable.bg_tool_image_sc)
            helper.setTextColor(R.id.tv_tittle, Color.parseColor(StringDecoder.decode("")))

        } else {
            helper.setBackgroundRes(R.id.rel_view, R.drawable.bg_tool_image_black)
            helper.setTextColor(R.id.tv_tittle, Color.parseColor(StringDecoder.decode("")))

        }

        helper.itemView.setOnClickListener { v ->
            selectedPosition = helper.getAdapterPosition()
            if (itemSelectedListener != null) {
                itemSelectedListener!!.onItemSelected(helper.getAdapterPosition(), item)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    }

    fun getDatas(): MutableList<ToolsItemPictureBean> {
        return datas
    }

    fun setDatas(datas: MutableList<ToolsItemPictureBean>) {
        this.datas = datas
        // mData is the list the base adapter reads for item count and binding, so assigning it
        // makes the new list the one displayed.
        mData = datas
        notifyDataSetChanged()
    }

    fun setDatas2(datas: ArrayList<ToolsItemPictureBean>) {
        this.datas = datas
        mData = datas
        notifyDataSetChanged()
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int, item: ToolsItemPictureBean)
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        itemSelectedListener = listener
    }

    fun setHighlightPosition(position: Int) {
        // An unchanged position is ignored, so repeated calls with the same value cause no full
        // redraw.
        if (position != highlightPosition) {
            this.highlightPosition = position
            notifyDataSetChanged()
        }
    }


}
