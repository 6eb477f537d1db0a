/*
 * Loads an image URL into a view with Glide, skipping contexts whose activity is finishing or
 * destroyed.
 */
package com.tools.base.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object GlideUtils {
    @JvmStatic
    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        if (!ImageLoaderUtils.isContextValid(context)) return
        Glide.with(context).load(url).into(imageView)
    }
}
