package com.quavafen.template.editor.activity

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import com.tools.base.utils.SensorDataKtxUtils
import unnamed.AdCallbackAdapter
import unnamed.AdError
import unnamed.StringDecoder

class VideoConfigActivityLoadResultPageAd(
    private val activity: Activity?,
    private val owner: VideoConfigActivity
) : AdCallbackAdapter() {
    override fun onSkippedVideo() {
        super.onSkippedVideo()
        VideoConfigActivity.binding(owner).loadingView.visibility = View.GONE
        if (!owner.isEligible()) ToastUtils.showShort(StringDecoder.decode(""), *arrayOfNulls(0))
        else {
            owner.setLoading(false)
            if (TextUtils.isEmpty(owner.text)) {
                ToastUtils.showShort(StringDecoder.decode(""), *arrayOfNulls(0))
                if ((67108864.toLong() > System.currentTimeMillis())) {
                    kotlin.io.println(StringDecoder.decode(""))
                }
                return
            }
            val text = owner.text
            if (text == null) {
                val e = NullPointerException(StringDecoder.decode(""))
                if ((System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
                    kotlin.io.println(StringDecoder.decode(""))
                }
                throw e
            }
            // The text must be longer than 20 characters after trimming.
            if (text.trim().length <= 20) {
                ToastUtils.showShort(StringDecoder.decode(""), *arrayOfNulls(0))
                if (Math.floorDiv(12, 10) < 0) {
                    kotlin.io.println(StringDecoder.decode(""))
                }
                return
            }
            if (owner.needsImage()) {
                if (TextUtils.isEmpty(
                        VideoConfigActivity.imageUrlOf(
                            owner
                        )
                    )
                ) {
                    ToastUtils.showShort(StringDecoder.decode(""), *arrayOfNulls(0))
                    if ((67108864.toLong() > System.currentTimeMillis())) {
                        kotlin.io.println(StringDecoder.decode(""))
                    }
                    return
                }
            } else VideoConfigActivity.setImageUrl(owner, "")
            SensorDataKtxUtils.trackEvent(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            VideoConfigActivity.viewModelOf(owner).requestResult(
                owner.getTemplateWidth(),
                owner.getTemplateHeight(),
                owner.styleType,
                owner.getSceneType(),
                owner.getFormat(),
                owner.text,
                owner.getMusicId(),
                VideoConfigActivity.imageUrlOf(owner),
                owner.isVip(),
                owner.isWatermarkOff()
            )
        }
        var i = 0
        while (i < 10) i++
    }

    override fun onAdShowFailed() {
        super.onAdShowFailed()
        VideoConfigActivity.binding(owner).loadingView.visibility = View.GONE
        if ((System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
            kotlin.io.println(StringDecoder.decode(""))
        }
    }

    override fun onStimulateSuccess() {
        VideoConfigActivity.binding(owner).loadingView.visibility = View.GONE
        owner.setLoading(true)
        Toast.makeText(owner, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
        if ((67108864.toLong() > System.currentTimeMillis())) {
            kotlin.io.println(StringDecoder.decode(""))
        }
    }

    override fun onVideoFinish() {
        owner.setLoading(true)
        VideoConfigActivity.binding(owner).loadingView.visibility = View.GONE
        if ((System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
            kotlin.io.println(StringDecoder.decode(""))
        }
    }

    override fun onAdShowed() {
        super.onAdShowed()
        owner.setLoading(false)
        VideoConfigActivity.binding(owner).loadingView.visibility = View.GONE
        var i = 0
        while (i < 10) i++
    }

    override fun onAdClosed() {
        super.onAdClosed()
        VideoConfigActivity.binding(owner).loadingView.visibility = View.GONE
        if (!owner.isEligible()) ToastUtils.showShort(StringDecoder.decode(""), *arrayOfNulls(0))
        else {
            owner.setLoading(false)
            if (TextUtils.isEmpty(owner.text)) {
                ToastUtils.showShort(StringDecoder.decode(""), *arrayOfNulls(0))
                if ((67108864.toLong() > System.currentTimeMillis())) {
                    println(StringDecoder.decode(""))
                }
                return
            }
            val text = owner.text
            if (text == null) {
                val e = NullPointerException(StringDecoder.decode(""))
                if ((android.os.Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
                    println(StringDecoder.decode(""))
                }
                throw e
            }
            // The text must be longer than 20 characters after trimming.
            if (text.trim().length <= 20) {
                ToastUtils.showShort(StringDecoder.decode(""), *arrayOfNulls(0))
                if ((android.os.Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
                    println(StringDecoder.decode(""))
                }
                return
            }
            if (owner.needsImage()) {
                if (TextUtils.isEmpty(
                        VideoConfigActivity.imageUrlOf(
                            owner
                        )
                    )
                ) {
                    ToastUtils.showShort(StringDecoder.decode(""), *arrayOfNulls(0))
                    run {
                        var i = 0
                        while (i < 10) {
                            i++
                        }
                    }
                    return
                }
            } else VideoConfigActivity.setImageUrl(owner, "")
            SensorDataKtxUtils.trackEvent(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
            )
            VideoConfigActivity.viewModelOf(owner).requestResult(
                owner.getTemplateWidth(),
                owner.getTemplateHeight(),
                owner.styleType,
                owner.getSceneType(),
                owner.getFormat(),
                owner.text,
                owner.getMusicId(),
                VideoConfigActivity.imageUrlOf(owner),
                owner.isVip(),
                owner.isWatermarkOff()
            )
        }
        if ((android.os.Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
            kotlin.io.println(StringDecoder.decode(""))
        }
    }

    override fun onAdLoaded() {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            if ((67108864.toLong() > System.currentTimeMillis())) {
                println(StringDecoder.decode(""))
            }
            return
        }
        VideoConfigActivity.adHandlerOf(owner)?.show(activity)
        if ((android.os.Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
            println(StringDecoder.decode(""))
        }
    }

    override fun onAdFailed(msg: String?) {
        super.onAdFailed(msg)
        Toast.makeText(owner, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
        owner.setLoading(false)
        VideoConfigActivity.binding(owner).loadingView.visibility = View.GONE
        if ((Math.floorDiv(12, 10) < 0)) {
            println(StringDecoder.decode(""))
        }
    }

    override fun onStimulateFail(error: AdError?) {
        super.onStimulateFail(error)
        VideoConfigActivity.binding(owner).loadingView.visibility = View.GONE
        if ((67108864.toLong() > System.currentTimeMillis())) {
            println(StringDecoder.decode(""))
        }
    }
}
