/*
 * Tests, under Robolectric, how a permission handler answers checks under newer Android permission
 * rules. Each test sets the app's target SDK where it matters and grants permissions through the
 * application shadow. It then reads back the handler's answer.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Api33PermissionHandlerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val handler = Api33PermissionHandler()

    @Test
    fun storageFollowsMediaPermissionsFromTargetSdk33() {
        app.applicationInfo.targetSdkVersion = 33
        // At target 33 a write-storage check is expected to pass with nothing granted, while
        // read-storage waits on media grants.
        assertTrue(handler.isPermissionGranted(app, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        assertFalse(handler.isPermissionGranted(app, Manifest.permission.READ_EXTERNAL_STORAGE))
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
        )
        // Granting all three media permissions is what the test expects to turn read-storage on.
        assertTrue(handler.isPermissionGranted(app, Manifest.permission.READ_EXTERNAL_STORAGE))
    }

    @Test
    fun storageUsesItsOwnGrantBelowTargetSdk33() {
        app.applicationInfo.targetSdkVersion = 32
        // At target 32 the older storage rule applies, so the write permission counts only once it
        // is granted itself.
        assertFalse(handler.isPermissionGranted(app, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        assertTrue(handler.isPermissionGranted(app, Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    @Test
    fun backgroundSensorsNeedForegroundSensors() {
        shadowOf(app).grantPermissions(Manifest.permission.BODY_SENSORS_BACKGROUND)
        // The background grant alone is not enough; the check passes only after BODY_SENSORS is
        // also granted.
        assertFalse(handler.isPermissionGranted(app, Manifest.permission.BODY_SENSORS_BACKGROUND))
        shadowOf(app).grantPermissions(Manifest.permission.BODY_SENSORS)
        assertTrue(handler.isPermissionGranted(app, Manifest.permission.BODY_SENSORS_BACKGROUND))
    }

    @Test
    fun notificationRationaleAndSettings() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        // The rationale answer follows the package manager shadow's setting for
        // POST_NOTIFICATIONS.
        assertTrue(handler.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS))
        val intent = handler.getPermissionSettingsIntent(activity, Manifest.permission.POST_NOTIFICATIONS)
        // The intent targets the app's notification settings page and passes the package in
        // EXTRA_APP_PACKAGE.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.action)
        assertEquals(activity.packageName, intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
