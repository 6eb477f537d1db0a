package unnamed

import android.content.Context
import java.util.UUID

object UserInfoHelper {
    /** The user's code shown on the Mine page: made once on this device, then kept. */
    @JvmStatic
    fun getUserCode(context: Context): String = PreferenceStore.getString("user_code")
        ?: UUID.randomUUID().toString().replace("-", "").substring(0, 10).uppercase()
            .also { PreferenceStore.putString("user_code", it) }
}
