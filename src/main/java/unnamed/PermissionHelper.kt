/*
 * Passes the array as varargs to XXPermissions.isGranted and returns its answer.
 */
package unnamed

import android.content.Context
import com.hjq.permissions.XXPermissions

object PermissionHelper {
    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
        XXPermissions.isGranted(context, *permissions)
}
