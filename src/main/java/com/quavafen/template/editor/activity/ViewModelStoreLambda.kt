package com.quavafen.template.editor.activity

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda
import unnamed.f56
import unnamed.StringDecoder

class ViewModelStoreLambda(val `owner`: ComponentActivity) : Lambda<ViewModelStore>(0), f56<ViewModelStore> {
    fun createStore(): ViewModelStore {
        val context: ViewModelStore = owner.getViewModelStore()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return context
    }

    public override fun invoke(): ViewModelStore {
        val store: ViewModelStore = createStore()
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return store
    }
}
