/*
 * Sets up crash monitoring for the SDK and tags reports with partner, site, app and plugin-mode
 * values. init applies the ANR and native-crash switches, syncs the privacy flags, then creates
 * the monitor and stores it in a shared static field. Tags are read from CoreSettings each time
 * they are added, so later changes show up in later reports. Any failure during init is logged and
 * swallowed.
 */
package com.bytedance.sdk.pai.proguard.apm;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.apm.insight.AttachUserData;
import com.apm.insight.CrashType;
import com.apm.insight.MonitorCrash;
import com.apm.insight.Npth;
import com.bytedance.sdk.pai.IPAIPrivacyController;
import com.bytedance.sdk.pai.PAISdkConfig;
import com.bytedance.sdk.pai.core.CoreSettings;
import com.bytedance.sdk.pai.utils.AppContextProvider;
import com.bytedance.sdk.pai.utils.AppInfo;
import com.bytedance.sdk.pai.utils.InternalSettingsUtils;
import com.bytedance.sdk.pai.utils.PaiLogger;
import com.bytedance.sdk.pai.utils.PluginModeChecker;

import java.util.HashMap;
import java.util.Map;

import unnamed.PrivacyFlags;

public class ApmHelper {

    /**
     * Set by init and still null if init fails before that point; addCustomTags checks it before
     * use.
     */
    public static MonitorCrash crashMonitor;

    public static void refreshTags() {
        addCustomTags();
    }

    /**
     * Empty or null partner and site values are skipped rather than sent as blank tags;
     * plugin_mode is always added, as "1" or "0".
     */
    private static void addCustomTags() {
        if (crashMonitor != null) {
            if (!TextUtils.isEmpty(CoreSettings.partner)) {
                crashMonitor.addTags("partner", CoreSettings.partner);
            }
            if (!TextUtils.isEmpty(CoreSettings.siteId)) {
                crashMonitor.addTags("site_id", CoreSettings.siteId);
            }
            crashMonitor.addTags("plugin_mode", PluginModeChecker.isPluginMode() ? "1" : "0");
        }
    }

    /**
     * Package prefixes passed to the monitor config as its keywords.
     */
    private static final String[] keywords = {
        "com.bytedance.sdk.pai",
        "com.bytedance.sdk.adtnc",
        "com.ss.ttvideoengine",
        "com.ss.ttm",
        "com.ss.mediakit",
        "com.onething",
        "com.pangrowth.empay"
    };

    /**
     * Native library names passed to the monitor config as its so list.
     */
    private static final String[] soLibs = {
        "libavmdl.so",
        "libttmplayer.so",
        "libvideodec.so",
        "libttopenssl.so",
        "libcjtfccsm.so",
    };

    public static void init(PAISdkConfig paiSdkConfig) {
        try {
            boolean openAnr = InternalSettingsUtils.isApmAnrEnabled(paiSdkConfig);
            Npth.getConfigManager().setAnrEnable(openAnr);
            boolean openNativeCrash = InternalSettingsUtils.isApmNcEnabled(paiSdkConfig);
            Npth.getConfigManager().setNativeCrashEnable(openNativeCrash);

            // A privacy controller given in the SDK config wins; otherwise the default from
            // CoreSettings is used.
            IPAIPrivacyController privacyController = null;
            if (paiSdkConfig.getPrivacyController() != null) {
                privacyController = paiSdkConfig.getPrivacyController();
            } else {
                privacyController = CoreSettings.getDefaultPrivacyController();
            }

            //同步隐私开关
            PrivacyFlags.setCanUseAndroidId(privacyController.isCanUseAndroidId());
            PrivacyFlags.setCanUseOAID(privacyController.isCanUseOAID());

            // Built only after the ANR, native-crash and privacy settings are applied, so they are
            // already in place when the monitor is created.
            MonitorCrash.Config config = MonitorCrash.Config.sdk("YOUR_APM_APP_ID")
                    .token("YOUR_APM_TOKEN")
                    .versionCode(1010L)
                    .versionName("1.0.1.0")
                    .keyWords(keywords)
                    .soList(soLibs)
                    .build();

            crashMonitor = MonitorCrash.init(AppContextProvider.getContext(), config);

            // On each crash report, tags are first re-added to the monitor, then a new map is
            // returned with the same partner and site values plus app name and version fields.
            crashMonitor.setCustomDataCallback(new AttachUserData() {
                @Nullable
                @Override
                public Map<? extends String, ? extends String> getUserData(CrashType type) {
                    refreshTags();
                    Map<String, String> tags = new HashMap<>();
                    if (!TextUtils.isEmpty(CoreSettings.partner)) {
                        tags.put("partner", CoreSettings.partner);
                    }
                    if (!TextUtils.isEmpty(CoreSettings.siteId)) {
                        tags.put("site_id", CoreSettings.siteId);
                    }
                    tags.put("app_name", AppInfo.getAppName());
                    tags.put("app_ver_name", AppInfo.getVersionName());
                    tags.put("app_ver_code", AppInfo.getVersionCode());
                    tags.put("plugin_mode", PluginModeChecker.isPluginMode() ? "1" : "0");

                    return tags;
                }
            });

            // Tags are also added once right after setup, without waiting for a crash callback.
            addCustomTags();
        } catch (Throwable e) {
            // Catching Throwable keeps any setup failure, errors included, from reaching the
            // caller.
            PaiLogger.info("APMHelper", "apm init error, check ignore", e);
        }
    }
}
