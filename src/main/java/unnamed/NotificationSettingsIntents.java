/*
 * Builds an intent for this app's system notification settings, naming the package in
 * EXTRA_APP_PACKAGE; the caller is responsible for starting it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public final class NotificationSettingsIntents {

    private NotificationSettingsIntents() {
    }

    public static Intent getAppNotificationSettingsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        return intent;
    }
}
