/*
 * Static permission helpers. Name comparison goes through TextUtils.equals, which treats two nulls
 * as equal. The granted check uses checkSelfPermission, and a permanently denied test is built
 * from that check plus the rationale flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public final class PermissionCompat {

    private PermissionCompat() {
    }

    public static boolean isSamePermission(String permission, String other) {
        return TextUtils.equals(permission, other);
    }

    public static boolean isGranted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Denied, and the system no longer offers a rationale for it.
     */
    public static boolean isPermanentlyDenied(Activity activity, String permission) {
        // Before any request the system also offers no rationale, so a permission that was never
        // asked for also reads as permanently denied here.
        return !isGranted(activity, permission) && !activity.shouldShowRequestPermissionRationale(permission);
    }
}
