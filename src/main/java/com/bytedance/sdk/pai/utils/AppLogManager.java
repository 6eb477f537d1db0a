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
        config.W1(0);
        config.H0(true);
        config.P0(true);

        // If any call here throws, including an Error, the remaining calls are skipped. init below
        // still runs with whatever was already set.
        try {
            config.y1(InternalSettingsUtils.isApplogMigrateEnabled(sdkConfig));
            config.t1(CoreSettings.getInstance().isCanUseMac());
            config.m1(CoreSettings.getInstance().isCanUsePhoneState());
            config.C1(CoreSettings.getInstance().isCanUseOAID());
            config.K0(CoreSettings.getInstance().isCanUseAndroidId());
            config.l1(CoreSettings.getInstance().isCanUseICCID());
            config.O1(CoreSettings.getInstance().isCanUseSerialNumber());
            config.b1(CoreSettings.getInstance().isCanUseGAID());
            config.D1(CoreSettings.getInstance().isCanUseOperatorInfo());
        } catch (Throwable e) {
            PaiLogger.error("AppLogManager", "Please use the recommended AppLog version: 6.12.0+");
            e.printStackTrace();
        }

        appLog.init(AppContextProvider.getContext(), config);
    }
}
