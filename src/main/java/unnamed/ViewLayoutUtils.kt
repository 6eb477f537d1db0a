/*
 * Small view helpers. setTopMargin acts only on views with margin layout params, and it skips
 * reassigning the params, and so the relayout, when the margin already matches.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ViewLayoutUtils {
    @JvmStatic
    fun setTopMargin(view: View, topMargin: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (params.topMargin == topMargin) return
        params.topMargin = topMargin
        view.layoutParams = params
    }

    @JvmStatic
    fun isShowing(view: View): Boolean = view.visibility == View.VISIBLE
}
