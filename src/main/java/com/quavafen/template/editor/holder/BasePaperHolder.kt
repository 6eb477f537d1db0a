package com.quavafen.template.editor.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavafen.template.editor.bean.AdapterData

/** A row of the Mine list: binds one [AdapterData] and reports a tap as (position, data) to the item callback. */
abstract class BasePaperHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var callback: ((Int, Any) -> Unit)? = null

    fun setItemCallback(itemCallback: ((Int, Any) -> Unit)?) {
        callback = itemCallback
    }

    abstract fun bindData(data: AdapterData<*>)

    open fun release() {
        itemView.setOnClickListener(null)
    }

    protected fun bindClick(data: Any) {
        itemView.setOnClickListener { callback?.invoke(bindingAdapterPosition, data) }
    }
}
