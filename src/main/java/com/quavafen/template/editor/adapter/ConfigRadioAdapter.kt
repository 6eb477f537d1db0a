/*
 * Shows each config option as a title row and keeps one selected index. A row is drawn in the
 * selected colour when its adapter position equals that index. A tap moves the index to the tapped
 * row, redraws every row and then reports the new index to the registered listener.
 */
package com.quavafen.template.editor.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavafen.template.R
import com.quavafen.template.editor.bean.ConfigBean

/** The picture ratios (radio) of the config screen, one selected; -1 selects none. */
class ConfigRadioAdapter(datas: ArrayList<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO>) :
    BaseQuickAdapter<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO, BaseViewHolder>(
        R.layout.item_video_config_radio, datas
    ) {
    private var listener: OnItemSelectedListener? = null
    /**
     * Starts at 0, so the first row shows as selected before any tap. Any value outside the row
     * range leaves every row unselected.
     */
    private var selectedCategory = 0

    override fun convert(holder: BaseViewHolder, item: ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO) {
        val selected = holder.adapterPosition == selectedCategory
        holder.setText(R.id.tv_title, item.title)
        holder.setTextColor(R.id.tv_title, ContextCompat.getColor(holder.itemView.context,
            if (selected) R.color.config_selected else R.color.config_unselected))
        holder.itemView.setOnClickListener {
            setSelectedCategory(holder.adapterPosition)
            listener?.onItemSelected(selectedCategory)
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    fun setSelectedCategory(position: Int) {
        selectedCategory = position
        notifyDataSetChanged()
    }
}
