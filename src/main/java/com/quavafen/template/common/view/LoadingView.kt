/*
 * Inflates its loading layout into itself and spins the layout's image while the view is visible.
 * An endless one-second linear turn starts when the view becomes visible and is cleared when it is
 * hidden.
 */
package com.quavafen.template.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import com.quavafen.template.databinding.LoadingViewBinding

/** A loading overlay: its image turns while the view is shown. */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val loadingBinding = LoadingViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onVisibilityAggregated(isVisible: Boolean) {
        // This callback also fires when an ancestor or the window changes visibility, so hiding a
        // parent stops the spin as well.
        super.onVisibilityAggregated(isVisible)
        if (isVisible) {
            // A fresh animation starts each time the view becomes visible, replacing any that is
            // running.
            loadingBinding.imageView.startAnimation(
                RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                    duration = 1000
                    repeatCount = Animation.INFINITE
                    interpolator = LinearInterpolator()
                })
        } else {
            loadingBinding.imageView.clearAnimation()
        }
    }
}
