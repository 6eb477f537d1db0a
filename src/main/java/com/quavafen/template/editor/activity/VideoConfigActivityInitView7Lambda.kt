package com.quavafen.template.editor.activity

import unnamed.StringDecoder
import unnamed.UnaryFunction
import unnamed.UnitType

class VideoConfigActivityInitView7Lambda(private val activity: VideoConfigActivity) : UnaryFunction<String, UnitType> {
    override fun invoke(text: String): UnitType {
        activity.text = text
        VideoConfigActivity.refreshTextView(activity)
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""))
        }
        val unit: UnitType = UnitType.INSTANCE
        if (android.os.Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""))
        }
        return unit
    }
}
