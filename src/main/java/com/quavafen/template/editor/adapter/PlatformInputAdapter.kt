/*
 * Renders PlatformBean icons where the selected row shows its selectedResId image and every other
 * row shows resId. No row is selected at first. selectedPosition is the only selection state.
 * bindItem reads it on every bind, and both a click and setSelectedPosition change it and rebind
 * all rows. A click then reports the index to the optional listener and scrolls the RecyclerView
 * given to setRecyclerView, if any.
 */
package com.quavafen.template.editor.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavafen.template.R
import com.quavafen.template.editor.bean.PlatformBean

class PlatformInputAdapter(datas: List<PlatformBean>) :
    BaseQuickAdapter<PlatformBean, BaseViewHolder>(R.layout.item_platform_input, datas) {

    /**
     * -1 means nothing is selected yet, so every row starts with resId until the first click or
     * setSelectedPosition.
     */
    private var selectedPosition: Int = -1
    private var listener: OnItemSelectedListener? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Storing a list here calls no notify method; binding uses the items the base adapter passes
     * to convert.
     */
    var datas: List<PlatformBean> = datas
        set(value) {
            field = value
        }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(position: Int) {
        if (position != selectedPosition) {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: PlatformBean?) {
        // A null item throws rather than being skipped.
        bindItem(holder, item!!)
    }

    fun setRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
    }

    fun bindItem(holder: BaseViewHolder, bean: PlatformBean) {
        // Selection is shown by swapping the image itself, so this layout needs no separate marker
        // view.
        if (holder.getAdapterPosition() == selectedPosition) {
            holder.setImageResource(R.id.iv, bean.selectedResId)
        } else {
            holder.setImageResource(R.id.iv, bean.resId)
        }

        // 设置点击监听
        holder.itemView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Example: selected -1, tap row 2 → selectedPosition 2, all rows rebound, row
                    // 2 shows selectedResId, listener gets 2, list scrolls to 2; a second tap on
                    // row 2 is ignored by the check below.
                    val currentPosition = holder.getAdapterPosition()
                    if (currentPosition != selectedPosition) {
                        selectedPosition = currentPosition
                        notifyDataSetChanged() // 刷新所有 item，以更新选中状态
                        listener?.onItemSelected(currentPosition)
                        recyclerView?.smoothScrollToPosition(selectedPosition)
                    }
                }
            })
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }
}
