package com.rn.io;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.functions.sync.SelfManager;
import com.blankj.utilcode.util.AppUtils;
import com.telravik.tool.bucket.Solar;
import com.telravik.tool.network.response.IResponse;
import com.telravik.tool.statistics.SensorsAnalyticsUtil;
import com.telravik.tool.utils.ThreadUtils;
import com.noah.tool.launch.FirstServiceImpl;
import com.noah.tool.launch.FiveServiceImpl;
import com.rn.io.utils.TrackHeartbeatUtil;
import com.rn.io.utils.WakeUpUtils;
import com.xiang.yun.common.base.log.LogConfigE;
import com.xiang.yun.major.adcore.core.XYAdParams;
import com.xiang.yun.major.adcore.core.XYSdk;

import java.util.Arrays;
import java.util.Random;

import unnamed.AdManager;
import unnamed.ApplicationContextProvider;
import unnamed.AppState;
import unnamed.AdSwitch;
import unnamed.ChannelUtils;
import unnamed.ApiClient;
import unnamed.ConfigStore;
import unnamed.Tracker;
import unnamed.DeviceInfo;
import unnamed.Initializer;
import unnamed.TimeUtils;
import unnamed.ProcessUtil;
import unnamed.PreferenceStore;
import unnamed.StringDecoder;

public class LaunchHandler {


    private static boolean launched;
    private static boolean initialized;
    private static Application application;
    private static AdManager adManager;
    private static String timestampKey = StringDecoder.decode("");
    private static boolean stopped;
    private static long intervalMillis = 15 * 60 * 1000L;

    public static boolean isStarted() {
        return launched;
    }

    public static void launch() {
        startOnce();
    }

    public static Application getApplication() {
        return application;
    }

    public static AdManager getAdManager() {
        return adManager;
    }

    public static String getWakeFrom() {
        return fetchWakeFrom();
    }

    public static AdManager getAdManagerInstance() {
        return adManager;
    }

    public static XYAdParams.XYAdParamsBuilder buildAdParams(Application application) {

        return XYAdParams.builder().isDebug(ApplicationContextProvider.isDebug())
                .netMode(ApplicationContextProvider.isTestMode() ? 0 : 1)
                .logConfig(
                        ConfigStore.isDebugLogEnabled()
                                ? new LogConfigE[]{
                                LogConfigE.USER_TAG,
                                LogConfigE.AD_LOAD,
                                LogConfigE.AD_SOURCE,
                                LogConfigE.XY_MTS
                        }
                                : null)
                .csjAppId(Solar.getInstance().getCsjAppId())
                .prdid(Solar.getInstance().getPrdid())
                .baiduAppId(Solar.getInstance().getBaiduAppId())
                .kuaiShouAppId(Solar.getInstance().getKuaiShouAppId())
                .gdtAppId(Solar.getInstance().getGdtAppId())
                .channel(ChannelUtils.getChannel(application))
                .appVersion(AppUtils.getAppVersionName())
                .appVersionCode(AppUtils.getAppVersionCode())
                .appName(AppUtils.getAppName())
                .activityChannel(AdSwitch.getActivityChannel())
                .requestHeaderHandler(() -> ApiClient.getRequestHeaders(application))
                .enableMTrack(true)
                .needInitOaid(true)
                .canWriteLogFile(ApplicationContextProvider.isDebug())
                .useLocalAndroid(ApplicationContextProvider.isDebug())
                .policyPageUrl("")
                .agreementPageUrl("")
                .needInitOaid(true)
                .shuMengAppKey(
                        StringDecoder.decode(""))
                .supportGroupPackages(true)
                .enableProductId(true)
                .forbiddenOaidChannels(
                        Arrays.asList(
                                StringDecoder.decode("")))
                .privacyMode(
                        ChannelUtils.getChannel(application).equals(StringDecoder.decode("")) ? 1 : 0);
    }

    private static String fetchWakeFrom() {
        String wakeFrom = null;
        try {
            wakeFrom = SelfManager.getWakeFrom();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return wakeFrom;
    }

    private static void onLaunchStart() {
        launched = true;
        if (ProcessUtil.getProcessName().equals(application.getPackageName())) {
            PreferenceStore.putLong(timestampKey, System.currentTimeMillis());
            if (TextUtils.isEmpty(AdSwitch.getActivityChannel())) {
                XYSdk.setDefaultActive(application, true);//提前标记活跃
            }
            WakeUpUtils.checkWakeUp(is_xm -> {
                boolean is_ab = (!AdSwitch.hasConsent() || !is_xm) && AdSwitch.isSwitchOn();
                SensorsAnalyticsUtil.init(application, is_ab, ApplicationContextProvider.isDebug());
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        new Handler().postDelayed(() -> {
                            String from = getWakeFrom();
                            StringDecoder.decode("");
                            String label = StringDecoder.decode("") + from;
                            Tracker.track(StringDecoder.decode(""), StringDecoder.decode(""), from);
                        }, 3000);
                    }
                });
            });
            adManager.setLaunchCallback(application, true);
            ThreadUtils.postDelayed(() -> {
                if (!AppState.isSkipped()) {
                    if (AppState.isEligible()) {
                        Tracker.reportLaunch();
                        StringDecoder.decode("");
                        String label = StringDecoder.decode("");
                    }
                }
            }, 13 * 1000L);
            stopped = false;
            //判断广告开关
            if (AdSwitch.isSwitchOn()) {
                startAdFlow();
            }
        } else {
            if (!TextUtils.isEmpty(AdSwitch.getActivityChannel()) && AdSwitch.isSwitchOn()) {
                String processLabel = ProcessUtil.getProcessName();
                if (!TextUtils.isEmpty(processLabel)) {
                    if (processLabel.contains(StringDecoder.decode(""))) {
                        ThreadUtils.executeDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //初始化SDK
                                FirstServiceImpl.INSTANCE.init(getApplication(), true, buildAdParams(getApplication()).build());
                                //初始化SDK
                                FirstServiceImpl.INSTANCE.init(getApplication(), false, buildAdParams(getApplication()).build());
                                //神策初始化
                                SensorsAnalyticsUtil.init(getApplication(), true, ApplicationContextProvider.isDebug());
                                //神策数据上报
                                SensorsAnalyticsUtil.report(getApplication());
                                FiveServiceImpl.INSTANCE.onInitialized();
                                //初始化sdk
                                getAdManager().initSdk(getApplication(), false);
                                getAdManager().preloadAds(application);
                            }
                        }, 1 * 1000L);
                    }
                }
                WakeUpUtils.checkWakeUp(is_xm -> {
                    if (is_xm && AdSwitch.hasConsent()) {
                        return;
                    }
                    //预加载广告
                    adManager.preloadAds(application);
                });
            }
        }
    }

    public static void shutdown() {
        if (adManager != null && application != null && !stopped) {
            //移除回调
            adManager.setLaunchCallback(application, false);
            //取消激活
            adManager.deactivate();
            //神策数据上报
            SensorsAnalyticsUtil.report(application);
            adManager.release(application);
            adManager.initSdk(application, false);
            //预加载广告
            adManager.preloadAds(application);
            stopped = true;
        }
    }

    public static void checkConsent() {
        AdSwitch.hasConsent();
    }

    private static boolean isSpecialBrand() {
        String brand = Build.BRAND;
        return StringDecoder.decode("").equalsIgnoreCase(brand)
                || StringDecoder.decode("").equalsIgnoreCase(brand);
    }

    public static void init(Application application, AdManager adManager,
                            Boolean useMultiWindow, long intervalMillis) {
        LaunchHandler.application = application;
        LaunchHandler.intervalMillis = intervalMillis;
        LaunchHandler.adManager = adManager;
        if (!ConfigStore.isDebugLogEnabled()) {
            ConfigStore.setDebugLogEnabled(ApplicationContextProvider.isDebug());
        }
        //初始化神策tracker
        Tracker.init(application, false);
        ThreadUtils.execute(() -> Initializer.init());
        ApplicationContextProvider.isDebug();
        if (isSpecialBrand()) {
            LaunchHandler.application.registerActivityLifecycleCallbacks(
                    new Application.ActivityLifecycleCallbacks() {
                        @Override
                        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                            if (!isStarted()) {
                                launch();
                            }
                        }

                        @Override
                        public void onActivityStarted(@NonNull Activity activity) {

                        }

                        @Override
                        public void onActivityResumed(@NonNull Activity activity) {

                        }

                        @Override
                        public void onActivityPaused(@NonNull Activity activity) {

                        }

                        @Override
                        public void onActivityStopped(@NonNull Activity activity) {
                        }

                        @Override
                        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

                        }

                        @Override
                        public void onActivityDestroyed(@NonNull Activity activity) {

                        }
                    }
            );
            if (!useMultiWindow) {
                startOnce();
            } else {
                long lastLaunchTime = PreferenceStore.getLong(timestampKey, 0L);
                if (TimeUtils.isNowBetween(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""))) {
                    int defaultDelayMs = 180000 + new Random().nextInt(420001);
                    StringDecoder.decode("");
                    String label = StringDecoder.decode("")
                                    + defaultDelayMs / 1000
                                    + StringDecoder.decode("");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            launch();
                        }
                    }, defaultDelayMs);
                    return;
                }
                long elapsed = System.currentTimeMillis() - lastLaunchTime;
                if (elapsed >= LaunchHandler.intervalMillis) {
                    startOnce();
                } else {
                    long remaining = lastLaunchTime + LaunchHandler.intervalMillis - System.currentTimeMillis();
                    long delayMs = Math.min(remaining, LaunchHandler.intervalMillis);
                    StringDecoder.decode("");
                    String label = StringDecoder.decode(
                                    "") + TimeUtils.format(lastLaunchTime)
                                    + StringDecoder.decode("")
                                    + delayMs / 1000
                                    + StringDecoder.decode("");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            launch();
                        }
                    }, delayMs);
                }
            }
        } else {
            startOnce();
        }
    }


    public static void startAdFlow() {
        if (stopped) {
            return;
        }
        //激活
        if (!TextUtils.isEmpty(AdSwitch.getActivityChannel()) && AdSwitch.isSwitchOn()) {
            Tracker.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
            WakeUpUtils.checkWakeUp(new WakeUpUtils.OnWakeRunnable() {
                @Override
                public void call(boolean is_xm) {
                    if (is_xm) {
                        Tracker.log(
                                StringDecoder.decode(""),
                                StringDecoder.decode(""));
                    } else {
                        Tracker.log(
                                StringDecoder.decode(""),
                                StringDecoder.decode(""));
                        getAdManager().cancelActivation();
                        shutdown();
                        checkConsent();
                        //只有未同意隐私之前默认处于加载中
                        if (!AdSwitch.hasConsent()) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Tracker.log(
                                            StringDecoder.decode(""),
                                            StringDecoder.decode(""));
                                    getAdManager().startLoading(getApplication());
                                    TrackHeartbeatUtil.start();
                                }
                            });
                        }
                    }
                }
            });
        } else {
            Tracker.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
            if (ApplicationContextProvider.isDebug()) {
                XYSdk.setDeviceInfo(DeviceInfo.getDeviceInfo(application));
            }
            adManager.initSdk(application, true);
            //配置拉取回调
            XYSdk.prejudgeNature(bean -> {
                if (bean != null && !TextUtils.isEmpty(bean.channel)) {
                    Tracker.log(
                            StringDecoder.decode(""),
                            StringDecoder.decode("") + bean.channel + StringDecoder.decode("") + bean.natural);
                    //保存归因
                    AdSwitch.setNatural(bean.natural);
                    if (Solar.getInstance() == null || Solar.getInstance().isBlocked() || XYSdk.isSpecialUser(bean)) {
                        //特殊用户
                        Tracker.log(
                                StringDecoder.decode(""),
                                StringDecoder.decode("") + bean.channel + StringDecoder.decode("") + bean.natural);
                    } else {
                        if (bean.code == 200) {
                            //预判为自然量后关闭默认活跃
                            if (!AdSwitch.hasConsent()) {
                                XYSdk.setDefaultActive(application, false);
                                Tracker.log(
                                        StringDecoder.decode(""),
                                        StringDecoder.decode(""));
                                AdSwitch.saveChannel(bean.channel);
                                //神策活跃
                                SensorsAnalyticsUtil.trackActive(bean.channel);
                                AdSwitch.setActive(true);
                                //先取消激活
                                shutdown();
                                //重新激活
                                adManager.activate(application, true, bean.channel, bean.natural, new IResponse<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        checkConsent();
                                    }

                                    @Override
                                    public void onFailure(String call, String toast) {
                                    }
                                });
                                //只有未同意隐私之前默认处于加载中
                                if (!AdSwitch.hasConsent()) {
                                    Tracker.log(
                                            StringDecoder.decode(""),
                                            StringDecoder.decode(""));
                                    adManager.startLoading(application);
                                }
                            } else {
                                Tracker.log(
                                        StringDecoder.decode(""),
                                        StringDecoder.decode(""));
                            }
                        } else {
                            Tracker.log(
                                    StringDecoder.decode(""),
                                    StringDecoder.decode(""));
                        }
                    }
                } else {
                    AdSwitch.setNatural(true);
                    Tracker.log(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""));
                }
            });
        }
    }

    private static void startOnce() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        if (initialized) {
            return;
        }
        initialized = true;
        onLaunchStart();
    }
}
