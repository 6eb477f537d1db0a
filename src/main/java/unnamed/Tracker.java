package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * The app's event tracker (stand-in for the analytics service: events go to the log when debug
 * logging is on).
 */
public class Tracker {
    public static final Tracker shared = new Tracker();
    private static final String TAG = "Tracker";
    private static boolean debug;

    public static void init(Context context, boolean debug) {
        Tracker.debug = debug;
    }

    public void trackEvent(String event, Object properties) {
        log(TAG, event + " " + properties);
    }

    public static void track(String event, String key, String value) {
        log(TAG, event + " " + key + "=" + value);
    }

    public static void reportLaunch() {
        log(TAG, "launch");
    }

    public static void log(String tag, String message) {
        if (debug || ConfigStore.isDebugLogEnabled()) {
            Log.d(tag, message);
        }
    }
}
