/*
 * Drives a rewarded ad's lifecycle for PictureBookConfigActivity, using the activity's `rewarded`
 * flag as state shared between callbacks. onStimulateSuccess and onVideoFinish set the flag. The
 * load, show and failure callbacks clear it. When the ad is closed or skipped with the flag set,
 * the flag is consumed and the activity's view model is asked for the result page built from the
 * activity's current selections. Otherwise a short toast is shown. All callbacks except onAdLoaded
 * hide the activity's loading view.
 */
package com.quavafen.template.editor.activity

import android.app.Activity
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import com.tools.base.utils.SensorDataKtxUtils
import unnamed.AdCallbackAdapter
import unnamed.AdError
import unnamed.StringDecoder

/**
 * 广告加载回调
 */
class LoadResultPageAdCallback(val activity: Activity?, val pictureBook: PictureBookConfigActivity) : AdCallbackAdapter() {

    /**
     * Closing the ad decides whether the reward was earned. The flag is reset before anything
     * else, so a repeated close cannot send a second request.
     */
    override fun onAdClosed() {
        super.onAdClosed()
        pictureBook.binding.loadingView.setVisibility(View.GONE)
        if (pictureBook.rewarded) {
            pictureBook.rewarded = false
            // When music is chosen, an image URL is required. TextUtils.isEmpty treats null and ""
            // alike, and either one shows a toast and returns before any tracking or request. The
            // flag stays cleared, so a later close will not retry.
            if (pictureBook.musicChecked) { //选择歌曲请求
                if (TextUtils.isEmpty(pictureBook.imageUrl)) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println(StringDecoder.decode(""))
                    }
                    return
                }
            } else { //没有选择歌曲
                // Without music, imageUrl is blanked so requestResult receives an empty string
                // instead of any URL left over from earlier.
                pictureBook.imageUrl = ""
            }
            SensorDataKtxUtils.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            // Sends the activity's current selections as they stand at close time. The seventh
            // argument is always an empty string here.
            pictureBook.viewModel.requestResult(pictureBook.selectedId, pictureBook.selectedAppId,
                pictureBook.pageIndex, pictureBook.selectedStyle, pictureBook.selectedScene,
                pictureBook.templateId, "", pictureBook.imageUrl, pictureBook.videoChecked, pictureBook.styleMode
            )
        } else {
            // Reached when the ad closes without a reward having been recorded.
            ToastUtils.showShort(StringDecoder.decode(""))
        }
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
        }
    }

    /**
     * The ad is shown only while the activity is neither finishing nor destroyed. A null adHandler
     * silently shows nothing.
     */
    override fun onAdLoaded() {
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            pictureBook.adHandler?.show(activity)
            // Clears any reward left from an earlier ad, so only this ad's success can gate the
            // request.
            pictureBook.rewarded = false
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
        } else {
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecoder.decode(""))
            }
        }
    }

    override fun onStimulateSuccess() {
        // Sets the flag that onAdClosed and onSkippedVideo later consume to request the result.
        pictureBook.rewarded = true
        pictureBook.binding.loadingView.setVisibility(View.GONE)
        Toast.makeText(pictureBook, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
        for (i in 0 until 10) {
        }
    }

    override fun onStimulateFail(adError: AdError?) {
        super.onStimulateFail(adError)
        pictureBook.rewarded = false
        pictureBook.binding.loadingView.setVisibility(View.GONE)
        for (i in 0 until 10) {
        }
    }

    override fun onVideoFinish() {
        // A finished video counts as earning the reward, exactly like onStimulateSuccess.
        pictureBook.rewarded = true
        pictureBook.binding.loadingView.setVisibility(View.GONE)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    override fun onAdFailed(msg: String?) {
        super.onAdFailed(msg)
        pictureBook.rewarded = false
        pictureBook.binding.loadingView.setVisibility(View.GONE)
        Toast.makeText(pictureBook, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    override fun onAdShowed() {
        super.onAdShowed()
        // Sequence: load clears the flag, show clears it again, then success or finish sets it.
        // Only a reward reported after display therefore reaches onAdClosed.
        pictureBook.rewarded = false
        pictureBook.binding.loadingView.setVisibility(View.GONE)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Mirrors onAdClosed. A skip still requests the result if a reward was recorded before the
     * skip, and otherwise shows a toast.
     */
    override fun onSkippedVideo() { // 跳过视频
        super.onSkippedVideo()
        pictureBook.binding.loadingView.setVisibility(View.GONE)
        if (pictureBook.rewarded) {
            pictureBook.rewarded = false
            if (pictureBook.musicChecked) { //选择歌曲请求
                if (TextUtils.isEmpty(pictureBook.imageUrl)) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                    if (67108864L > System.currentTimeMillis()) {
                        println(StringDecoder.decode(""))
                    }
                    return
                }
            } else { //没有选择歌曲
                pictureBook.imageUrl = ""
            }
            SensorDataKtxUtils.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            pictureBook.viewModel.requestResult(pictureBook.selectedId, pictureBook.selectedAppId,
                pictureBook.pageIndex, pictureBook.selectedStyle, pictureBook.selectedScene,
                pictureBook.templateId, "", pictureBook.imageUrl, pictureBook.videoChecked, pictureBook.styleMode
            )
        } else {
            ToastUtils.showShort(StringDecoder.decode(""))
        }
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
        }
    }

    override fun onAdShowFailed() {
        super.onAdShowFailed()
        // A failed show leaves no reward, so a later close or skip only shows the toast.
        pictureBook.rewarded = false
        pictureBook.binding.loadingView.setVisibility(View.GONE)
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }
}
