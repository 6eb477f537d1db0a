package com.tools.base.utils

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A one-line text that scrolls while [startMarquee] is in force (a marquee runs only in a focused view). */
class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var scrolling = false

    init {
        setSingleLine()
        marqueeRepeatLimit = -1
    }

    public override fun startMarquee() {
        scrolling = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        super.startMarquee()
    }

    public override fun stopMarquee() {
        scrolling = false
        super.stopMarquee()
    }

    override fun isFocused(): Boolean = scrolling
}
