package unnamed;

/**
 * Whether this start counts as a launch to report: not skipped, and eligible.
 */
public class AppState {
    private static volatile boolean skipped;
    private static volatile boolean eligible = true;

    public static boolean isSkipped() {
        return skipped;
    }

    public static boolean isEligible() {
        return eligible;
    }
}
