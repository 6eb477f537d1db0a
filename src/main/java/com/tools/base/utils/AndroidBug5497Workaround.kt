package com.tools.base.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * Android bug 5497: a full-screen window does not shrink when the soft keyboard opens. Resizes the content
 * to the visible frame instead ([withStatusBar]: whether the status bar height counts as visible).
 */
class AndroidBug5497Workaround private constructor(activity: Activity, private val withStatusBar: Boolean) {
    private val child: View = (activity.findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0)
    private var usableHeightPrevious = 0

    init {
        child.viewTreeObserver.addOnGlobalLayoutListener { resize() }
    }

    private fun resize() {
        val frame = Rect()
        child.getWindowVisibleDisplayFrame(frame)
        val usableHeight = if (withStatusBar) frame.bottom else frame.bottom - frame.top
        if (usableHeight == usableHeightPrevious) return
        val fullHeight = child.rootView.height
        val params = child.layoutParams
        params.height = if (fullHeight - usableHeight > fullHeight / 4) usableHeight else fullHeight
        child.requestLayout()
        usableHeightPrevious = usableHeight
    }

    companion object {
        @JvmStatic
        fun install(activity: Activity, withStatusBar: Boolean) {
            AndroidBug5497Workaround(activity, withStatusBar)
        }
    }
}
