/*
 * Shows a generation record's title and reports a tap with that record. data.data must hold a
 * GenerateRecordBean.GenerateRecordDtoListDTO, otherwise the cast throws ClassCastException while
 * binding.
 */
package com.quavafen.template.editor.holder

import com.quavafen.template.databinding.ItemMineNormalBinding
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.bean.GenerateRecordBean

/** A generation record: its title. */
class MineNormalItemHolder(private val binding: ItemMineNormalBinding) : BasePaperHolder(binding.root) {
    override fun bindData(data: AdapterData<*>) {
        val bean = data.data as GenerateRecordBean.GenerateRecordDtoListDTO
        binding.tvTitle.text = bean.title
        bindClick(bean)
    }
}
