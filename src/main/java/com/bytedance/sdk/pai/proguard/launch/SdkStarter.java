package com.bytedance.sdk.pai.proguard.launch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.pai.PAISdk;
import com.bytedance.sdk.pai.PAISdkConfig;
import com.bytedance.sdk.pai.core.CoreSettings;
import com.bytedance.sdk.pai.model.ev.BEBDDidCome;
import com.bytedance.sdk.pai.proguard.account.TokenManager;
import com.bytedance.sdk.pai.proguard.apm.ApmHelper;
import com.bytedance.sdk.pai.proguard.config.SdkConfigHolder;
import com.bytedance.sdk.pai.proguard.dynamicconfig.DynamicConfigManager;
import com.bytedance.sdk.pai.utils.ActivityLifecycleDispatcher;
import com.bytedance.sdk.pai.utils.ActivityTracker;
import com.bytedance.sdk.pai.utils.AppContextProvider;
import com.bytedance.sdk.pai.utils.AppLogManager;
import com.bytedance.sdk.pai.utils.DeviceIdManager;
import com.bytedance.sdk.pai.utils.DeviceIdState;
import com.bytedance.sdk.pai.utils.TopActivityUtils;

/**
 * Starts the SDK's parts in order; the token fetch decides success.
 */
public class SdkStarter {
    private static final SdkStarter INSTANCE = new SdkStarter();

    public static SdkStarter getInstance() {
        return INSTANCE;
    }

    public void start(Context context, String appId, PAISdkConfig config, final PAISdk.StartListener listener) {
        AppContextProvider.setContext(context);
        SdkConfigHolder.instance.setConfig(config);
        CoreSettings.setPrivacyController(config.getPrivacyController());

        // appId names the dynamic config asset
        DynamicConfigManager configManager = DynamicConfigManager.getInstance();
        configManager.loadConfig(context, appId);
        CoreSettings.partner = configManager.getPartner();
        CoreSettings.siteId = configManager.getSiteId();
        CoreSettings.secretKey = configManager.getSecureKey();

        ApmHelper.init(config);
        AppLogManager.init(config);
        String did = AppLogManager.getAppLog().getDid();
        DeviceIdManager.setDid(did);
        DeviceIdState.getInstance().fetched = true;
        if (!TextUtils.isEmpty(did)) {
            new BEBDDidCome().sendOnThread();
        }

        ActivityLifecycleDispatcher dispatcher = ActivityLifecycleDispatcher.getInstance();
        if (context.getApplicationContext() instanceof Application) {
            dispatcher.register((Application) context.getApplicationContext());
        }
        dispatcher.addCallback(TopActivityUtils.TRACKER);
        dispatcher.addCallback(TRACKER);

        TokenManager.getInstance().init((success, error) -> {
            if (listener != null) {
                listener.onStartComplete(success, error == null ? (success ? "success" : "token failed") : error.msg);
            }
        });
    }

    private static final ActivityLifecycleDispatcher.ActivityLifecycleAdapter TRACKER =
            new ActivityLifecycleDispatcher.ActivityLifecycleAdapter() {
                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    ActivityTracker.recordStart(activity);
                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    ActivityTracker.recordEnd(activity);
                }
            };
}
