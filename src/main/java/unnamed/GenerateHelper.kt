package unnamed

import android.app.Activity
import com.telravik.tool.core.bus.LiveDataBus

/** Starts a generation without an ad: posts the generate event (an Int) that the config screens observe. */
object GenerateHelper {
    @JvmStatic
    fun start(activity: Activity) {
        LiveDataBus.post(StringDecoder.decode(""), 0)
    }
}
