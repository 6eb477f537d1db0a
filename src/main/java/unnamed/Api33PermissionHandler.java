/*
 * Adjusts permission answers for API level 33 and up, handling some permissions itself and passing
 * the rest to PermissionPolicy. The background body-sensor permission is tied to the foreground
 * BODY_SENSORS permission. The permissions added in API 33 are checked directly. On devices whose
 * reported SDK level is 33 or higher, the old external-storage permissions are mapped onto the
 * three media-read permissions. Each method falls back to the superclass for any permission it
 * does not single out.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Marked for API 33, so lint expects callers to check the SDK level before using this class.
 */
@RequiresApi(api = 33)
public class Api33PermissionHandler extends PermissionPolicy {

    /**
     * Returns true when a rationale should be shown, which here means the permission is neither
     * granted nor permanently denied, with the special cases below; other permissions get the
     * superclass answer.
     */
    @Override
    public boolean shouldShowRequestPermissionRationale(@NonNull Activity activity, @NonNull String permission) {
        if (PermissionCompat.isSamePermission(permission, android.Manifest.permission.BODY_SENSORS_BACKGROUND)) {
            // While the foreground BODY_SENSORS permission is not granted, the answer follows
            // BODY_SENSORS alone: for example, foreground denied but not permanently gives true.
            if (!PermissionCompat.isGranted(activity, android.Manifest.permission.BODY_SENSORS)) {
                return !PermissionCompat.isPermanentlyDenied(activity, android.Manifest.permission.BODY_SENSORS);
            }
            // Foreground granted: show the rationale only if the background permission itself is
            // neither granted nor permanently denied.
            return !(PermissionCompat.isGranted(activity, permission)
                    || PermissionCompat.isPermanentlyDenied(activity, permission));
        } else if (PermissionCompat.isSamePermission(permission, android.Manifest.permission.POST_NOTIFICATIONS)
                || PermissionCompat.isSamePermission(permission, android.Manifest.permission.NEARBY_WIFI_DEVICES)
                || PermissionCompat.isSamePermission(permission, android.Manifest.permission.READ_MEDIA_IMAGES)
                || PermissionCompat.isSamePermission(permission, android.Manifest.permission.READ_MEDIA_VIDEO)
                || PermissionCompat.isSamePermission(permission, android.Manifest.permission.READ_MEDIA_AUDIO)) {
            // Permissions added in API 33 use the plain rule, with no dependency on another
            // permission.
            return !(PermissionCompat.isGranted(activity, permission)
                    || PermissionCompat.isPermanentlyDenied(activity, permission));
        } else if (AndroidVersion.getSdkInt(activity) >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionCompat.isSamePermission(permission, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // At this SDK level WRITE_EXTERNAL_STORAGE never asks for a rationale.
                // READ_EXTERNAL_STORAGE below yields true only when none of the three media
                // permissions is granted or permanently denied, so a single granted image
                // permission already makes it false.
                return false;
            } else if (PermissionCompat.isSamePermission(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Read access is covered by the three media permissions
                // READ_MEDIA_IMAGES, READ_MEDIA_VIDEO and READ_MEDIA_AUDIO
                return !((PermissionCompat.isGranted(activity, Manifest.permission.READ_MEDIA_IMAGES)
                        || PermissionCompat.isPermanentlyDenied(activity, Manifest.permission.READ_MEDIA_IMAGES))
                        || (PermissionCompat.isGranted(activity, Manifest.permission.READ_MEDIA_VIDEO)
                        || PermissionCompat.isPermanentlyDenied(activity, Manifest.permission.READ_MEDIA_VIDEO))
                        || (PermissionCompat.isGranted(activity, Manifest.permission.READ_MEDIA_AUDIO)
                        || PermissionCompat.isPermanentlyDenied(activity, Manifest.permission.READ_MEDIA_AUDIO))
                );
            }
        }
        // Everything else reaches here, including both storage permissions when the reported SDK
        // level is below 33.
        return super.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * Reports whether a permission counts as granted, using the same permission groups as the
     * rationale method.
     */
    @Override
    public boolean isPermissionGranted(@NonNull Context context, @NonNull String permission) {
        if (PermissionCompat.isSamePermission(permission, Manifest.permission.BODY_SENSORS_BACKGROUND)) {
            // Background sensor access counts as granted only when the foreground BODY_SENSORS
            // permission is granted as well.
            return PermissionCompat.isGranted(context, Manifest.permission.BODY_SENSORS)
                    && PermissionCompat.isGranted(context, Manifest.permission.BODY_SENSORS_BACKGROUND);
        } else if (PermissionCompat.isSamePermission(permission, Manifest.permission.POST_NOTIFICATIONS)
                || PermissionCompat.isSamePermission(permission, Manifest.permission.NEARBY_WIFI_DEVICES)
                || PermissionCompat.isSamePermission(permission, Manifest.permission.READ_MEDIA_IMAGES)
                || PermissionCompat.isSamePermission(permission, Manifest.permission.READ_MEDIA_VIDEO)
                || PermissionCompat.isSamePermission(permission, Manifest.permission.READ_MEDIA_AUDIO)) {
            return PermissionCompat.isGranted(context, permission);
        } else if (AndroidVersion.getSdkInt(context) >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionCompat.isSamePermission(permission, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // WRITE_EXTERNAL_STORAGE reports granted at SDK 33 or higher. For
                // READ_EXTERNAL_STORAGE, images granted but video and audio not gives false here,
                // and the rationale method also gives false for that same state.
                return true;
            } else if (PermissionCompat.isSamePermission(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Read access requires all three media permissions
                return PermissionCompat.isGranted(context, Manifest.permission.READ_MEDIA_IMAGES)
                        && PermissionCompat.isGranted(context, Manifest.permission.READ_MEDIA_VIDEO)
                        && PermissionCompat.isGranted(context, Manifest.permission.READ_MEDIA_AUDIO);
            }
        }
        // Permissions not handled above defer to PermissionPolicy.
        return super.isPermissionGranted(context, permission);
    }

    /**
     * Picks the settings screen for a permission: the app's notification settings for
     * POST_NOTIFICATIONS, and the superclass intent otherwise.
     */
    @Override
    public Intent getPermissionSettingsIntent(@NonNull Context context, @NonNull String permission) {
        if (PermissionCompat.isSamePermission(permission, Manifest.permission.POST_NOTIFICATIONS)) {
            return NotificationSettingsIntents.getAppNotificationSettingsIntent(context);
        }
        return super.getPermissionSettingsIntent(context, permission);
    }
}
