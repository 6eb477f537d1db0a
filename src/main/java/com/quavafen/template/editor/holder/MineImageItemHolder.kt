/*
 * Loads the record's genUrl into the cover, with a placeholder until the image arrives, and
 * reports taps with the record. release clears that load, so a pending request can no longer fill
 * the row afterwards.
 */
package com.quavafen.template.editor.holder

import com.bumptech.glide.Glide
import com.quavafen.template.R
import com.quavafen.template.databinding.ItemMineImageBinding
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.bean.MineImageBean

/** A generated image: its picture. */
class MineImageItemHolder(private val binding: ItemMineImageBinding) : BasePaperHolder(binding.root) {
    override fun bindData(data: AdapterData<*>) {
        val bean = data.data as MineImageBean.GenerateRecordDtoListDTO
        Glide.with(binding.ivCover).load(bean.genUrl).placeholder(R.mipmap.img_img_pos).into(binding.ivCover)
        bindClick(bean)
    }

    override fun release() {
        super.release()
        Glide.with(binding.ivCover).clear(binding.ivCover)
    }
}
