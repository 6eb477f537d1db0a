/*
 * Builds one AppLog instance lazily and initializes it with the SDK's channel settings and privacy
 * switches. init must run before callers rely on ids read through getAppLog. It copies each
 * device-identifier permission from the privacy controller into the AppLog config.
 */
package com.bytedance.sdk.pai.utils;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.sdk.pai.PAISdkConfig;
import com.bytedance.sdk.pai.core.CoreSettings;

import unnamed.AppLogInstance;

public class AppLogManager {
    private static AppLogInstance appLog;

    public static AppLogInstance getAppLog() {
        // Created on the first call; later calls return the same instance.
        if (appLog == null) {
            appLog = AppLog.newInstance();
        }
        return appLog;
    }

    public static void init(PAISdkConfig sdkConfig) {
        AppLogInstance appLog = getAppLog();
        InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", "paisdk");
        config.setRegion(0);
        config.setAutoStart(true);
        config.setAutoTrackEnabled(true);

        // The setters run in order inside a single try. If one throws, for example because a
        // method is missing from the AppLog library in use, the error is logged. Settings applied
        // before it stay set, the remaining ones are not applied, and init still proceeds.
        try {
            config.setMigrateEnabled(InternalSettingsUtils.isApplogMigrateEnabled(sdkConfig));
            config.setMacEnabled(CoreSettings.getPrivacyController().isCanUseMac());
            config.setPhoneStateEnabled(CoreSettings.getPrivacyController().isCanUsePhoneState());
            config.setOaidEnabled(CoreSettings.getPrivacyController().isCanUseOAID());
            config.setAndroidIdEnabled(CoreSettings.getPrivacyController().isCanUseAndroidId());
            config.setIccIdEnabled(CoreSettings.getPrivacyController().isCanUseICCID());
            config.setSerialNumberEnabled(CoreSettings.getPrivacyController().isCanUseSerialNumber());
            config.setGaidEnabled(CoreSettings.getPrivacyController().isCanUseGAID());
            config.setOperatorInfoEnabled(CoreSettings.getPrivacyController().isCanUseOperatorInfo());
        } catch (Throwable e) {
            PaiLogger.error("AppLogManager", "Please use the recommended AppLog version: 6.12.0+");
            e.printStackTrace();
        }

        appLog.init(AppContextProvider.getContext(), config);
    }
}
