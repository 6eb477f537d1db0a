package com.quavafen.template.editor.activity

import unnamed.StringDecoder

class VideoConfigActivityInitView7Lambda(private val activity: VideoConfigActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.text = text
        VideoConfigActivity.refreshTextView(activity)
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""))
        }
        val unit = Unit
        if (android.os.Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""))
        }
        return unit
    }
}
