package unnamed;

// Compile-only until the "base" developer's class lands in main.
public class ApplicationContextProvider {
    public static boolean isDebug() {
        return BuildConfig.debugEnabled;
    }

    public static boolean isTestMode() {
        return BuildConfig.testMode;
    }
}
