package com.tools.base.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ImageLoaderUtils {
    /** False when the context is an activity that is finishing or destroyed (Glide must not load into it). */
    @JvmStatic
    fun isContextValid(context: Context?): Boolean {
        var current = context
        while (current is ContextWrapper && current !is Activity) current = current.baseContext
        return when (current) {
            null -> false
            is Activity -> !current.isFinishing && !current.isDestroyed
            else -> true
        }
    }
}
