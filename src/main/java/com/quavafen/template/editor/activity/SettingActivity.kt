/*
 * Settings screen, reachable through the router path on its Route annotation. initView sets the
 * status bar style and wires each row to an action: back finishes the screen, and the policy,
 * agreement and feedback rows hand off to ContextNavigator. The version row starts an update check
 * through the Upgrader singleton. That check runs in the foreground, is not forced, and shows a
 * notification and download progress. At the end, initView fills in the version and app name
 * labels.
 */
package com.quavafen.template.editor.activity

import android.os.Build
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.quavafen.template.R
import com.quavafen.template.databinding.ActivitySettingBinding
import com.obraren.update.Upgrader
import com.obraren.update.configer.UpgraderConfiger
import unnamed.ApplicationContextProvider
import unnamed.ContextNavigator
import unnamed.StatusBarHelper
import unnamed.StringCodec
import unnamed.UpgradeUiFactory
import unnamed.UpgraderLifeCycleListener

/**
 * 功能：设置详情界面
 */
@Route(path = "/process/SettingActivity")
class SettingActivity : AbstractActivity<ActivitySettingBinding>() {

    public override fun createBinding(layoutInflater: LayoutInflater): ActivitySettingBinding {
        val binding = ActivitySettingBinding.inflate(layoutInflater)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringCodec.decode(""))
        }
        return binding
    }

    override fun observeViewModel() {
        //没有
    }

    /**
     * All click listeners are set here, so nothing on the screen responds until initView has run.
     */
    override fun initView() {
        //设置状态栏信息
        StatusBarHelper.applyStatusBarStyle(this, false)

        binding.apply {
            ivBack.setOnClickListener {
                finish()
            }

            ivPrivacyPolicy.setOnClickListener {
                ContextNavigator.openPrivacyPolicy(this@SettingActivity)
            }

            ivUserAgree.setOnClickListener {
                ContextNavigator.openUserAgreement(this@SettingActivity)
            }

            ivFeedback.setOnClickListener {
                ContextNavigator.openFeedback(this@SettingActivity)
            }

            // This view opens the same feedback page as ivFeedback, so both touch targets lead to
            // the same place.
            ivFeedbacks.setOnClickListener {
                ContextNavigator.openFeedback(this@SettingActivity)
            }

            // Each tap builds a new configuration, applies it to the shared Upgrader instance and
            // then calls upgrade, so settings from an earlier tap are replaced.
            clAppVersion.setOnClickListener {
                // Forcing is turned off twice, once on the instance and again by
                // forceUpdate(false) in the built configuration.
                Upgrader.getInstance()
                    .setForceUpdate(
                        false
                    )
                    .configure(
                        UpgraderConfiger.Builder()
                            .needNotifycation(true)
                            .showDownladProgress(true)
                            .lifeCycleListener(object : UpgraderLifeCycleListener {
                                // Apart from the toast in onNoNeedUpgrade, none of these lifecycle
                                // callbacks changes anything on screen.
                                override fun onStart() {
                                    for (i in 0 until 10) {
                                    }
                                }

                                // Returns true on every call, and nothing on this screen can
                                // change that result.
                                override fun onCheck(): Boolean {
                                    for (i in 0 until 10) {
                                    }
                                    return true
                                }

                                override fun onDownload() {
                                    if (67108864L > System.currentTimeMillis()) {
                                        println(StringCodec.decode(""))
                                    }
                                }

                                override fun onDownloadProgress() {
                                    for (i in 0 until 10) {
                                    }
                                }

                                override fun onInstall() {
                                    for (i in 0 until 10) {
                                    }
                                }

                                override fun onFinish() {
                                    if (67108864L > System.currentTimeMillis()) {
                                        println(StringCodec.decode(""))
                                    }
                                }

                                override fun onError() {
                                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                        println(StringCodec.decode(""))
                                    }
                                }

                                override fun onCompose() {
                                    if (Build.BRAND == StringCodec.decode("")
                                        && System.currentTimeMillis() < Build.VERSION.SDK_INT
                                    ) {
                                        println(StringCodec.decode(""))
                                    }
                                }

                                // Runs when no newer version is found and shows a short toast,
                                // whose text comes from StringCodec.decode.
                                override fun onNoNeedUpgrade(): Boolean {
                                    ToastUtils.showShort(StringCodec.decode(""))
                                    if (Build.BRAND == StringCodec.decode("")
                                        && System.currentTimeMillis() < Build.VERSION.SDK_INT
                                    ) {
                                        println(StringCodec.decode(""))
                                    }
                                    // Like onCheck, this always returns true.
                                    return true
                                }

                            })
                            .silent(false)//代表这次检查升级请在前台检查
                            .forceUpdate(false)//不强制更新
                            .uiListener(UpgradeUiFactory.create())//UI接口
                            .build()
                    )
                    .upgrade()
            }

            // The version label is filled from a decoded string. It is not read from the installed
            // package at runtime.
            tvAppVersion.text = StringCodec.decode("")
            // The app name comes from the app_name string resource, so it follows the device's
            // locale.
            tvAppName.text = getString(R.string.app_name)
        }
    }
}
