/*
 * Shows each style with its title and a cover loaded from showImageUrl, and marks one row through
 * the visibility of iv_select. A tap stores the tapped row's position, rebinds all rows so the old
 * mark moves, and then passes the same position to the listener.
 */
package com.quavafen.template.editor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavafen.template.R
import com.quavafen.template.editor.bean.ConfigBean
import unnamed.GlideImageLoader

/** The style lists of the config screen (the animation styles and the fixed styles), one selected. */
class ConfigStyleAdapter(datas: ArrayList<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO>) :
    BaseQuickAdapter<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO, BaseViewHolder>(
        R.layout.item_video_config_style, datas
    ) {
    private var listener: OnItemSelectedListener? = null
    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO) {
        holder.setText(R.id.tv_title, item.title)
        GlideImageLoader.loadUrl(holder.itemView.context, item.showImageUrl, holder.getView(R.id.iv_cover))
        holder.setGone(R.id.iv_select, holder.adapterPosition == selectedPosition)
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not when the row was bound, so a row that
            // moved since binding still selects its current place.
            setSelectedPosition(holder.adapterPosition)
            listener?.onItemSelected(selectedPosition)
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    /** Selects the style at [position]. */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
