package unnamed;

/**
 * Whether updates are forced for the whole app (set through Upgrader.setForceUpdate).
 */
public class ForceUpdate {
    private static volatile boolean force;

    public static void setForce(boolean force) {
        ForceUpdate.force = force;
    }

    public static boolean isForce() {
        return force;
    }
}
