/*
 * Shows a WordingBean's fictionTheme as the row title and passes that bean to the tap callback;
 * any other payload type makes the cast throw during binding.
 */
package com.quavafen.template.editor.holder

import com.quavafen.template.databinding.ItemMineWordingBinding
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.bean.WordingBean

/** A generated text: its theme. */
class MineWordingItemHolder(private val binding: ItemMineWordingBinding) : BasePaperHolder(binding.root) {
    override fun bindData(data: AdapterData<*>) {
        val bean = data.data as WordingBean
        binding.tvTitle.text = bean.fictionTheme
        bindClick(bean)
    }
}
