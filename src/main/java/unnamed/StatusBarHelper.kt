/*
 * Styles one activity's window per call and keeps no state between calls.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object StatusBarHelper {
    /** Transparent status bar over the content; [darkFont]: dark icons and text (for a light background). */
    @JvmStatic
    fun applyStatusBarStyle(activity: Activity, darkFont: Boolean) {
        val window = activity.window
        // The window honours statusBarColor only when translucent status is cleared and it draws
        // system-bar backgrounds itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lays the content out under the status bar with
        // steady insets. The assignment on the next lines replaces every earlier visibility flag
        // on the decor view.
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (darkFont) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
    }
}
