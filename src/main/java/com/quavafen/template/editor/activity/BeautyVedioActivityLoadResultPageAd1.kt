package com.quavafen.template.editor.activity

import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import com.tools.base.utils.SensorDataKtxUtils
import unnamed.AdCallbackAdapter
import unnamed.AdError
import unnamed.StringDecoder

class BeautyVedioActivityLoadResultPageAd1 constructor(
    val activity: Activity?,
    val host: BeautyVedioActivity,
    val count: Int
) : AdCallbackAdapter() {
    override fun onSkippedVideo() {
        super.onSkippedVideo()
        host.binding.loadingView.visibility = View.GONE
        if (host.loaded) {
            host.loaded = false
            //埋点:-----------------------
            SensorDataKtxUtils.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            host.viewModel.requestVedio(
                host.selectedItemId,
                host.sourcePath,
                count,
                host.categoryList[host.categoryIndex].category,
                host.counter
            )
        } else {
            ToastUtils.showShort(StringDecoder.decode(""))
        }
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

    override fun onAdFailed(msg: String?) {
        super.onAdFailed(msg)
        host.binding.loadingView.visibility = View.GONE
        host.loaded = false
        Toast.makeText(host, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    override fun onAdLoaded() {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            host.adHandler?.show(activity)
            if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            return
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        host.binding.loadingView.visibility = View.GONE
        if (host.loaded) {
            host.loaded = false
            //埋点:-----------------------
            SensorDataKtxUtils.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            host.viewModel.requestVedio(
                host.selectedItemId,
                host.sourcePath,
                count,
                host.categoryList[host.categoryIndex].category,
                host.counter
            )
        } else {
            ToastUtils.showShort(StringDecoder.decode(""))
        }
        for (i in 0 until 10) {
        }
    }

    override fun onAdShowFailed() {
        super.onAdShowFailed()
        host.loaded = false
        host.binding.loadingView.visibility = View.GONE
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    override fun onVideoFinish() {
        host.loaded = true
        host.binding.loadingView.visibility = View.GONE
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    override fun onStimulateFail(ax: AdError?) {
        super.onStimulateFail(ax)
        host.loaded = false
        host.binding.loadingView.visibility = View.GONE
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    override fun onAdShowed() {
        super.onAdShowed()
        host.loaded = false
        host.binding.loadingView.visibility = View.GONE
        for (i in 0 until 10) {
        }
    }

    override fun onStimulateSuccess() {
        host.loaded = true
        host.binding.loadingView.visibility = View.GONE
        Toast.makeText(host, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

}
