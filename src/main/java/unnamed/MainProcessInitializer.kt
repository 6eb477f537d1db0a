package unnamed

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.quavafen.template.application.PlayLetLifeCycle

/** Start-up of the app's main process: the utility library and the screen counter. */
class MainProcessInitializer(private val application: Application) : AppInitializer {
    override fun initialize() {
        Utils.init(application)
        PlayLetLifeCycle.init(application)
    }
}
