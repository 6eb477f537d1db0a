package unnamed

import android.util.Log

object Logger {
    /** Writes [value] to the debug log in debug builds. */
    @JvmStatic
    fun log(value: Int) {
        if (ApplicationContextProvider.isDebug()) Log.d("Logger", value.toString())
    }
}
