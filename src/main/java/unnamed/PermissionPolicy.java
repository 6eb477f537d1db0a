/*
 * Default answers a permission flow can ask for, built on PermissionCompat: whether to show a
 * rationale, whether a permission is granted, and an intent that opens this app's system details
 * page.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;

/**
 * The default rationale, grant and settings answers for a runtime permission.
 */
public class PermissionPolicy {

    public boolean shouldShowRequestPermissionRationale(@NonNull Activity activity, @NonNull String permission) {
        // A granted permission never needs a rationale, so the system is asked only about
        // permissions that are not yet granted.
        return !PermissionCompat.isGranted(activity, permission)
                && activity.shouldShowRequestPermissionRationale(permission);
    }

    public boolean isPermissionGranted(@NonNull Context context, @NonNull String permission) {
        return PermissionCompat.isGranted(context, permission);
    }

    /**
     * Every permission gets the same app details page, addressed by a "package:" URI built from
     * this app's package name.
     */
    public Intent getPermissionSettingsIntent(@NonNull Context context, @NonNull String permission) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }
}
