/*
 * Holds one process-wide debug-log flag; volatile, so a change made on one thread is seen by
 * readers on others.
 */
package unnamed;

public class ConfigStore {
    private static volatile boolean debugLogEnabled;

    public static boolean isDebugLogEnabled() {
        return debugLogEnabled;
    }

    public static void setDebugLogEnabled(boolean enabled) {
        debugLogEnabled = enabled;
    }
}
