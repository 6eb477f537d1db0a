package com.quavafen.template.editor.activity

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda
import unnamed.StringDecoder

class BeautyVedioActivitySpecialInlinedViewModelsDefault3(
    val `$this_viewModels`: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val defaultViewModelProviderFactory = `$this_viewModels`.getDefaultViewModelProviderFactory()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        for (i in 0 until 10) {
        }
        return defaultViewModelProviderFactory
    }
}
