/*
 * Binds each string as an option whose background shows whether its position equals
 * selectedPosition, which starts at 0 so the first option is marked at first.
 */
package com.quavafen.template.editor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavafen.template.R

/**
 * 单选菜单：一行文字选项，点击后选中
 */
class ToolsSelectAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_tools_theme, data) {

    private var itemSelectedListener: OnItemSelectedListener? = null

    private var selectedPosition = 0

    public override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_name, item)
        helper.setBackgroundRes(R.id.root,
                if (helper.adapterPosition == selectedPosition) R.drawable.bg_tools_theme_item_selected
                else R.drawable.bg_tools_theme_item)
        helper.itemView.setOnClickListener {
            // Only the field and the listener change here; backgrounds show the new choice the
            // next time rows are bound, for example after the adapter is notified.
            selectedPosition = helper.adapterPosition
            itemSelectedListener?.onItemSelected(selectedPosition)
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        itemSelectedListener = listener
    }
}
