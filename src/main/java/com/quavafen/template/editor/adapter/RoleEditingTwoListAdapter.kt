/*
 * Shows RoleEditingListBean names in the item_role_two_item layout, with one selected row held in
 * selectedPosition, starting at 0. Each bind sets the title colour and the iv_select marker from
 * that index. Each click records the row's current position and passes it, with the bean captured
 * at bind time, to the optional listener. Null holders and beans are tolerated, not rejected.
 */
package com.quavafen.template.editor.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavafen.template.R
import com.quavafen.template.editor.bean.RoleEditingListBean
import unnamed.StringDecoder

class RoleEditingTwoListAdapter(datas: List<RoleEditingListBean>) :
    BaseQuickAdapter<RoleEditingListBean, BaseViewHolder?>(R.layout.item_role_two_item, datas) {

    /**
     * Clicks update this without a notify call, so styling changes appear only once rows are
     * rebound.
     */
    private var selectedPosition = 0
    private var listener: OnItemSelectedListener? = null

    var datas: List<RoleEditingListBean> = datas
        set(value) {
            field = value
        }

    override fun convert(holder: BaseViewHolder?, item: RoleEditingListBean?) {
        bindItem(holder, item)
    }

    fun bindItem(holder: BaseViewHolder?, bean: RoleEditingListBean?) {
        holder?.setText(R.id.tv_tittle, bean?.name)

        // A null holder makes this comparison false, and the else branch then does nothing because
        // each of its calls is null-safe.
        if (holder?.getAdapterPosition() == selectedPosition) {
            // Parsing the decoded string with Color.parseColor throws IllegalArgumentException if
            // it is not a valid colour.
            holder?.setTextColor(R.id.tv_tittle, Color.parseColor(StringDecoder.decode("")))
            holder?.setGone(R.id.iv_select, true)
        } else {
            holder?.setGone(R.id.iv_select, false)
            holder?.setTextColor(R.id.tv_tittle, Color.parseColor(StringDecoder.decode("")))
        }

        // 设置点击监听
        if (holder != null) {
            holder.itemView?.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // The position is read when the tap happens, not at bind time; it can be
                        // -1 for a row already removed.
                        selectedPosition = holder.getAdapterPosition()
                        // A null bean still changes selectedPosition, but the listener is not
                        // notified.
                        if (bean != null) {
                            listener?.onItemSelected(holder.getAdapterPosition(), bean)
                        }
                    }
                })
        }
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int, item: RoleEditingListBean)
    }
}
