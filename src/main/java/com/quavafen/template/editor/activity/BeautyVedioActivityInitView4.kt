package com.quavafen.template.editor.activity

import android.os.Build
import com.blankj.utilcode.util.ToastUtils
import kotlin.jvm.internal.Lambda
import unnamed.StringDecoder

object BeautyVedioActivityInitView4 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        ToastUtils.showShort(StringDecoder.decode(""))
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        for (i in 0 until 10) {
        }
    }
}
