// Stand-in for the ad SDK's launch service that is told when the ad process has started.
package com.noah.tool.launch;

public final class FiveServiceImpl {
    public static final FiveServiceImpl INSTANCE = new FiveServiceImpl();
    private boolean initialized;

    private FiveServiceImpl() {
    }

    public void onInitialized() {
        initialized = true;
    }
}
