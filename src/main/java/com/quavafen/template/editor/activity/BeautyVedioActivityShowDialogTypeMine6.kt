package com.quavafen.template.editor.activity

import android.widget.ImageView
import com.quavafen.template.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.StringDecoder

class BeautyVedioActivityShowDialogTypeMine6 constructor(
    val ischeck: Ref.BooleanRef,
    val iccheck: ImageView
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (ischeck.element) {
            ischeck.element = false
            iccheck.setBackgroundResource(R.mipmap.icon_mv_vedio_check)
        } else {
            ischeck.element = true
            iccheck.setBackgroundResource(R.mipmap.icon_mv_vedio_check_true)
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        for (i in 0 until 10) {
        }
    }
}
