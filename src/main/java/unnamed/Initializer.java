package unnamed;

import com.rn.io.LaunchHandler;

/**
 * Start-up work that can run off the main thread: collects the device facts once, so the first
 * request does not wait for them.
 */
public class Initializer {
    public static void init() {
        DeviceInfo.getDeviceInfo(LaunchHandler.getApplication());
    }
}
