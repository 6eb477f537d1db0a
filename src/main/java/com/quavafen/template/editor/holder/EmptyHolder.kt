package com.quavafen.template.editor.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.quavafen.template.editor.bean.AdapterData

/** A row of an unknown view type: shows nothing. */
class EmptyHolder(context: Context, parent: ViewGroup) : BasePaperHolder(View(context)) {
    override fun bindData(data: AdapterData<*>) {}
}
