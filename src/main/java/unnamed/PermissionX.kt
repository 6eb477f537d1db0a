/*
 * A builder over XXPermissions. init wraps a FragmentActivity, permissions sets the list to ask
 * for, and request runs the request and turns the library's two callbacks into one lambda.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/** Asks for permissions and answers once with (all granted, granted, denied). */
class PermissionX private constructor(private val activity: FragmentActivity) {
    /**
     * Empty until permissions() is called. request reads it, including inside onDenied, so set it
     * before requesting.
     */
    private var permissions: List<String> = emptyList()

    fun permissions(permissions: List<String>): PermissionX = apply { this.permissions = permissions }

    fun request(callback: (allGranted: Boolean, granted: List<String>, denied: List<String>) -> Unit) {
        XXPermissions.with(activity).permission(permissions).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                // Only a full grant answers from here; with allGranted false nothing is called.
                if (allGranted) callback(true, permissions, emptyList())
            }

            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                // Granted is the requested list minus the denied ones. Asking for camera and
                // microphone with the microphone denied gives granted [camera] and denied
                // [microphone].
                callback(false, this@PermissionX.permissions - permissions.toSet(), permissions)
            }
        })
    }

    companion object {
        @JvmStatic
        fun init(activity: FragmentActivity): PermissionX = PermissionX(activity)
    }
}
