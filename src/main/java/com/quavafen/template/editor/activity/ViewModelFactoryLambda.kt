package com.quavafen.template.editor.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda
import unnamed.f56
import unnamed.StringDecoder

class ViewModelFactoryLambda(val `owner`: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), f56<ViewModelProvider.Factory> {
    fun createFactory(): ViewModelProvider.Factory {
        val context: ViewModelProvider.Factory = owner.getDefaultViewModelProviderFactory()
        for (i in 0 until 10) {
        }
        return context
    }

    public override fun invoke(): ViewModelProvider.Factory {
        val factory: ViewModelProvider.Factory = createFactory()
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
        return factory
    }
}
