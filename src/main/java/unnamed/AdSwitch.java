package unnamed;

// Compile-only until the "ads" developer's class lands in main.
public class AdSwitch {
    private static String channel = "";
    private static boolean natural = true;
    private static boolean active;

    public static String getActivityChannel() {
        return channel;
    }

    public static boolean hasConsent() {
        return false;
    }

    public static boolean isSwitchOn() {
        return false;
    }

    public static boolean isAdEnabled() {
        return false;
    }

    public static void setNatural(boolean value) {
        natural = value;
    }

    public static void saveChannel(String value) {
        channel = value;
    }

    public static void setActive(boolean value) {
        active = value;
    }
}
