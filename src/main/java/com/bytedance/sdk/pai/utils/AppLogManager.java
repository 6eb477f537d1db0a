package com.bytedance.sdk.pai.utils;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.sdk.pai.PAISdkConfig;
import com.bytedance.sdk.pai.core.CoreSettings;

import unnamed.AppLogInstance;

public class AppLogManager {
    private static AppLogInstance appLog;

    /**
     * Created lazily on first use; later calls return the same instance.
     */
    public static AppLogInstance getAppLog() {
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

        // If any call here throws, including an Error, the remaining calls are skipped. init below
        // still runs with whatever was already set.
        try {
            config.setMigrateEnabled(InternalSettingsUtils.isApplogMigrateEnabled(sdkConfig));
            config.setMacEnabled(CoreSettings.getInstance().isCanUseMac());
            config.setPhoneStateEnabled(CoreSettings.getInstance().isCanUsePhoneState());
            config.setOaidEnabled(CoreSettings.getInstance().isCanUseOAID());
            config.setAndroidIdEnabled(CoreSettings.getInstance().isCanUseAndroidId());
            config.setIccIdEnabled(CoreSettings.getInstance().isCanUseICCID());
            config.setSerialNumberEnabled(CoreSettings.getInstance().isCanUseSerialNumber());
            config.setGaidEnabled(CoreSettings.getInstance().isCanUseGAID());
            config.setOperatorInfoEnabled(CoreSettings.getInstance().isCanUseOperatorInfo());
        } catch (Throwable e) {
            PaiLogger.error("AppLogManager", "Please use the recommended AppLog version: 6.12.0+");
            e.printStackTrace();
        }

        appLog.init(AppContextProvider.getContext(), config);
    }
}
