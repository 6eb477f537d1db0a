package com.quavafen.template.editor.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import unnamed.StringDecoder

class VideoConfigActivitySpecialInlinedViewModelsDefault2(private val thisViewModels: ComponentActivity) :
    () -> Any {
    override fun invoke(): Any {
        val viewModelStore: ViewModelStore = thisViewModels.getViewModelStore()
        if ((System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
            println(StringDecoder.decode(""))
        }
        val result = viewModelStore
        if ((67108864.toLong() > System.currentTimeMillis())) {
            println(StringDecoder.decode(""))
        }
        return result
    }
}
