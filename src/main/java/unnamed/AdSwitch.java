/*
 * Reads and writes ad flags and the attribution channel in one private preferences file, reached
 * through the application instance that Utils holds.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** The app's ad settings: whether ads run, the attribution channel and flags the launch flow keeps. */
public final class AdSwitch {
    private static final String PREFS = "ad_switch";

    private AdSwitch() {
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isSwitchOn() {
        // True until false is stored, so on a fresh install ads count as on.
        return prefs().getBoolean("switch_on", true);
    }

    public static boolean isAdDisabled() {
        return !isSwitchOn();
    }

    public static boolean hasConsent() {
        // False until stored, and nothing in this class stores it.
        return prefs().getBoolean("consent", false);
    }

    public static String getActivityChannel() {
        // An empty string, not null, when no channel was saved.
        return prefs().getString("channel", "");
    }

    /**
     * apply writes to disk in the background, but the new value is readable at once.
     */
    public static void saveChannel(String channel) {
        prefs().edit().putString("channel", channel).apply();
    }

    public static void setNatural(boolean natural) {
        prefs().edit().putBoolean("natural", natural).apply();
    }

    public static void setActive(boolean active) {
        prefs().edit().putBoolean("active", active).apply();
    }
}
