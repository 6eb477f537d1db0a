package unnamed;

/**
 * Whether the crash monitor may read the Android ID and the OAID.
 */
public class PrivacyFlags {
    public static volatile boolean canUseAndroidId = true;
    public static volatile boolean canUseOAID = true;

    public static void setCanUseAndroidId(boolean canUse) {
        canUseAndroidId = canUse;
    }

    public static void setCanUseOAID(boolean canUse) {
        canUseOAID = canUse;
    }
}
