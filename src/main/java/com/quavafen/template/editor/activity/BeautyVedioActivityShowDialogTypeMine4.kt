package com.quavafen.template.editor.activity

import android.widget.ImageView
import android.widget.TextView
import com.quavafen.template.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.StringDecoder

class BeautyVedioActivityShowDialogTypeMine4 constructor(
    val count: Ref.IntRef,
    val conttv: TextView,
    val ivjian: ImageView,
    val ivjia: ImageView
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (count.element > 5) {
            count.element--
            conttv.text = count.element.toString()
            ivjian.setBackgroundResource(R.mipmap.icon_jian)
            ivjia.setBackgroundResource(R.mipmap.icon_jia)
        } else {
            ivjian.setBackgroundResource(R.mipmap.icon_jian_false)
        }
        for (i in 0 until 10) {
        }
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }
}
