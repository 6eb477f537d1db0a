/*
 * Sets up application-wide libraries in two phases. attachBaseContext fills the context holder and
 * starts MMKV, ARouter with its route table, and the Solar SDK using the parameters from
 * buildSolarParams. onCreate then stores the singleton and starts networking, tracking, launch
 * handling, a per-process initializer, refresh-layout defaults, the database, time-zone data and
 * the PAI SDK. createProcessDelegate picks the main-process initializer only when the process name
 * equals the package name. Every step outside that delegate runs in every process of the app.
 */
package com.quavafen.template.application

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.launcher.ARouter
import com.telravik.tool.bucket.Solar
import com.telravik.tool.bucket.SolarParams
import com.bytedance.sdk.pai.PAISdk
import com.bytedance.sdk.pai.PAISdkConfig
import com.jakewharton.threetenabp.AndroidThreeTen
import com.kongzue.dbv3.DB
import com.rn.io.LaunchHandler
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.quavafen.template.R
import com.quavafen.template.module.launch.LaunchActivity
import com.tencent.mmkv.MMKV
import com.tools.base.utils.ContextUtil
import com.tools.base.utils.HookActivityManager
import kotlin.jvm.JvmStatic
import unnamed.ApiClient
import unnamed.ApplicationContextProvider
import unnamed.AppInitializer
import unnamed.BuildConfig
import unnamed.ChannelUtils
import unnamed.DefaultLaunchCallback
import unnamed.MainProcessInitializer
import unnamed.OtherProcessInitializer
import unnamed.PreferenceStore
import unnamed.ProcessUtil
import unnamed.StringDecoder
import unnamed.Tracker

class MyApplication : MultiDexApplication() {

    companion object {

        /**
         * Assigned only in onCreate, so reading it through get() before then throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: MyApplication

        /**
         * Holds the initializer chosen for the current process by createProcessDelegate;
         * initialize() is called on it once in onCreate.
         */
        private lateinit var processDelegate: AppInitializer

        /**
         * 创建头部
         */
        private fun createHeader(context: Context, layout: RefreshLayout): RefreshHeader {
          return  ClassicsHeader(context)
        }

        /**
         * 创建尾部
         */
        private fun createFooter(context: Context, layout: RefreshLayout): RefreshFooter {
           // Only the footer's drawable size is changed, to 20f; the header keeps the
           // ClassicsHeader defaults.
           return  ClassicsFooter(context).setDrawableSize(20f)
        }

        @JvmStatic
        fun get(): MyApplication {
            val application = instance
            if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            return application
        }
    }

    /**
     * 设置全局的刷新控件
     */
    private fun initRefreshLayouts() {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout -> createHeader(context, layout) }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout -> createFooter(context, layout) }
    }

    /**
     * 多进程管理
     */
    private fun createProcessDelegate(application: Application): AppInitializer {
        // The process name alone decides which initializer runs; an empty or null name skips the
        // branch and falls through to OtherProcessInitializer.
        val processName = ProcessUtil.getProcessName()
        if (!TextUtils.isEmpty(processName)) {
            when {
                processName == application.packageName -> {
                    return MainProcessInitializer(application)
                }
                // Non-main processes on API 28 and above get a WebView data directory suffix equal
                // to their process name, because Android does not let several processes share one
                // WebView data directory.
                Build.VERSION.SDK_INT >= 28 -> {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        }
        // Reached for an empty process name and for every non-main process, whether or not the
        // WebView suffix was set.
        return OtherProcessInitializer(application)
    }

    /**
     * 获取 SDK 所需配置
     *
     * @return SDK 配置
     */
    private fun buildSolarParams(): SolarParams {
        // Debug mode is off, the default channel is BuildConfig.defaultVersion as text, and
        // LaunchActivity serves as both the original and the new launch class. The privacy dialog
        // is forced only when the app's channel equals the decoded value.
        return SolarParams.Builder()
                .productId(StringDecoder.decode(""))
                .isDebugMode(false)
                .defaultChannel(BuildConfig.defaultVersion.toString())
                .buglyAppId(StringDecoder.decode(""))
                .umengAppKey(StringDecoder.decode(""))
                .distinctIdPrefix(StringDecoder.decode(""))
                .saBChannel(StringDecoder.decode(""))
                .saServerUrl(StringDecoder.decode(""))
                .saServerUrlTest(StringDecoder.decode(""))
                .xiaomiAppId("")
                .xiaomiAppKey("")
                .appIconId(R.mipmap.ic_launcher)
                .wxAppId(StringDecoder.decode(""))
                .wxAppSecret(StringDecoder.decode(""))
                .oppoAppKey("")
                .oppoAppSecret("")
                .meizuAppId("")
                .meizuAppKey("")
                .originalLaunchCls(LaunchActivity::class.java)
                .newLaunchCls(LaunchActivity::class.java)
                .doNotHideRecentTask(true)
                .alwaysShowPrivacyDialog(ChannelUtils.getChannel(this).equals(StringDecoder.decode("")))
                .build()
    }

    private fun initArouter(){
        // Logging, debug mode and stack traces are turned on only in debug builds, before
        // ARouter.init, which is where ARouter expects them to be set.
        if (ApplicationContextProvider.isDebug()) {
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();   // 开启调试模式
            ARouter.printStackTrace()
        }
        ARouter.init(this);
        // Routes are registered right after ARouter.init, in the same call.
        RouteTable.register()
    }

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // The holder receives the raw base context here and is given the Application itself later
        // in onCreate through init(this).
        ContextUtil.getInstance().setContext(base)
        // Anything started here runs before ContentProviders are created and before onCreate, so
        // those can use MMKV, ARouter and Solar.
        MMKV.initialize(this)
        initArouter()
        // SDK 初始化
        Solar.init(this, buildSolarParams())

        // Sends an event with null properties, while Tracker.init is only called later in
        // onCreate.
        Tracker.shared.trackEvent(StringDecoder.decode(""), null)

        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }

    }

    override fun onCreate() {
        super.onCreate()
        // Set first, so everything onCreate calls afterwards can use get().
        instance = this
        // The API client is configured with a string read from PreferenceStore, which the calls
        // above have not started.
        ApiClient.init(PreferenceStore.getString(StringDecoder.decode("")))
        HookActivityManager().hook()
        ContextUtil.getInstance().init(this)
        Tracker.init(this, false)
        LaunchHandler.init(this, DefaultLaunchCallback(), true, 900000L);
        // 初始化多进程
        processDelegate = createProcessDelegate(this)
        processDelegate.initialize()
        //初始化刷新动画
        initRefreshLayouts()
        //数据库初始化
        DB.init(this, StringDecoder.decode(""), true)
        //初始化时间工具
        AndroidThreeTen.init(this)
        // The PAI SDK is started with debug enabled, unlike Solar, whose debug mode is false.
        val config = PAISdkConfig.Builder().debug(true).build()
        PAISdk.init(this, StringDecoder.decode(""), config)

        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }
}
