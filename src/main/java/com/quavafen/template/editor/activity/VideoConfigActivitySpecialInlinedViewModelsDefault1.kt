package com.quavafen.template.editor.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import unnamed.StringDecoder

class VideoConfigActivitySpecialInlinedViewModelsDefault1(private val thisViewModels: ComponentActivity) :
    () -> Any {
    override fun invoke(): Any {
        val defaultViewModelProviderFactory: ViewModelProvider.Factory =
            thisViewModels.getDefaultViewModelProviderFactory()
        if ((System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
            println(StringDecoder.decode(""))
        }
        val result = defaultViewModelProviderFactory
        if ((System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
            println(StringDecoder.decode(""))
        }
        return result
    }
}
