// Stand-in for the APM Insight crash SDK (com.apm.insight), which no registry here serves.
package com.apm.insight;

public class Npth {
    private static final ConfigManager CONFIG = new ConfigManager();

    public static ConfigManager getConfigManager() {
        return CONFIG;
    }

    public static class ConfigManager {
        public volatile boolean anrEnable = true;
        public volatile boolean nativeCrashEnable = true;

        public void setAnrEnable(boolean enable) {
            anrEnable = enable;
        }

        public void setNativeCrashEnable(boolean enable) {
            nativeCrashEnable = enable;
        }
    }
}
