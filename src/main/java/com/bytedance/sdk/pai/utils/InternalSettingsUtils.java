/*
 * Reads three on/off switches from the SDK config's internal settings map, under the keys
 * dp_sdk_is_enable_apm_anr, dp_sdk_is_enable_apm_nc and dp_sdk_is_enable_applog_migrate. Each
 * switch defaults to enabled; only a Boolean stored under its key can turn it off.
 */
package com.bytedance.sdk.pai.utils;

import com.bytedance.sdk.pai.PAISdkConfig;

import java.util.Map;

public class InternalSettingsUtils {

    public static boolean isApmAnrEnabled(PAISdkConfig sdkConfig) {
        Map<String, Object> internalSettings = sdkConfig.getInternalSettings();
        Boolean result = null;
        if (internalSettings != null) {
            Object isEnableApmAnr = internalSettings.get("dp_sdk_is_enable_apm_anr");
            // Example: Boolean.FALSE disables the switch. The string "false", a missing key or a
            // null map all leave result null, so the method returns true.
            if (isEnableApmAnr instanceof Boolean) {
                result = (Boolean) isEnableApmAnr;
            }
        }

        return result == null? true : result;
    }

    public static boolean isApmNcEnabled(PAISdkConfig sdkConfig) {
        Map<String, Object> internalSettings = sdkConfig.getInternalSettings();
        Boolean result = null;
        if (internalSettings != null) {
            Object isEnableApmNc = internalSettings.get("dp_sdk_is_enable_apm_nc");
            if (isEnableApmNc instanceof Boolean) {
                result = (Boolean) isEnableApmNc;
            }
        }

        return result == null? true : result;
    }

    public static boolean isApplogMigrateEnabled(PAISdkConfig sdkConfig) {
        Map<String, Object> internalSettings = sdkConfig.getInternalSettings();
        Boolean result = null;
        if (internalSettings != null) {
            Object isEnableApplogMigrate = internalSettings.get("dp_sdk_is_enable_applog_migrate");
            if (isEnableApplogMigrate instanceof Boolean) {
                result = (Boolean) isEnableApplogMigrate;
            }
        }

        return result == null? true : result;
    }
}
