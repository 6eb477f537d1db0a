/*
 * Converts dp to whole pixels by the system density, rounded: 3 dp at 1.5 gives 4.5 + 0.5, so 5.
 */
package unnamed

import android.content.res.Resources

object DensityHelper {
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
