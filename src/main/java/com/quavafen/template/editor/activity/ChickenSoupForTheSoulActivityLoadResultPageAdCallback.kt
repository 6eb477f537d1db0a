package com.quavafen.template.editor.activity

import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import unnamed.AdCallbackAdapter
import unnamed.AdError
import unnamed.StringDecoder

/**
 * 结果页回调
 */
class LoadResultPageAdCallback(
    private val hostActivity: Activity?,
    private val host: ChickenSoupForTheSoulActivity,
) : AdCallbackAdapter() {
  public override fun onAdLoaded() {
    hostActivity?.takeIf { !(it.isFinishing || it.isDestroyed) }?.let {
      host.adHandler?.show(hostActivity)
      if (67108864L > System.currentTimeMillis()) {
        println(StringDecoder.decode(""))
      }
      return
    }
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      println(StringDecoder.decode(""))
    }
  }

  public override fun onAdShowFailed() {
    super.onAdShowFailed()
    host.hasPicked = false
    host.binding.loadingView.visibility = View.GONE
    if (67108864L > System.currentTimeMillis()) {
      println(StringDecoder.decode(""))
    }
  }

  public override fun onAdShowed() {
    super.onAdShowed()
    host.binding.loadingView.visibility = View.GONE
    if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      println(StringDecoder.decode(""))
    }
  }

  public override fun onAdClosed() {
    super.onAdClosed()
    host.binding.loadingView.visibility = View.GONE
    if (host.hasPicked) {
      host.hasPicked = false
      if (host.sourceKey.equals(StringDecoder.decode(""))) {
        host.chickenViewModel.submit(host.selectedDubId, host.targetId, StringDecoder.decode(""), host.binding.tvContent.getText().toString(), host.imageUrl, host.isSoundOn)
      } else {
        host.chickenViewModel.submit(host.selectedDubId, host.targetId, StringDecoder.decode(""), host.binding.tvContent.getText().toString(), host.imageUrl, host.isSoundOn)
      }
    } else {
      ToastUtils.showShort(StringDecoder.decode(""))
    }
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      println(StringDecoder.decode(""))
    }
  }

  public override fun onAdFailed(msg: String?) {
    super.onAdFailed(msg)
    host.binding.loadingView.visibility = View.GONE
    host.hasPicked = false
    Toast.makeText(host, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      println(StringDecoder.decode(""))
    }
  }

  public override fun onVideoFinish() {
    host.hasPicked = true
    host.binding.loadingView.visibility = View.GONE
    for (i in 0 until 10) {}
  }

  public override fun onStimulateFail(ax: AdError?) {
    super.onStimulateFail(ax)
    host.hasPicked = false
    host.binding.loadingView.visibility = View.GONE
    for (i in 0 until 10) {}
  }

  public override fun onStimulateSuccess() {
    host.binding.loadingView.visibility = View.GONE
    host.hasPicked = true
    Toast.makeText(host, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
    if (Math.floorDiv(12, 10) < 0) {
      println(StringDecoder.decode(""))
    }
  }

  public override fun onSkippedVideo() {
    super.onSkippedVideo()
    host.binding.loadingView.visibility = View.GONE
    if (host.hasPicked) {
      host.hasPicked = false
      if (host.sourceKey.equals(StringDecoder.decode(""))) {
        host.chickenViewModel.submit(host.selectedDubId, host.targetId, StringDecoder.decode(""), host.binding.tvContent.getText().toString(), host.imageUrl, host.isSoundOn)
      } else {
        host.chickenViewModel.submit(host.selectedDubId, host.targetId, StringDecoder.decode(""), host.binding.tvContent.getText().toString(), host.imageUrl, host.isSoundOn)
      }
    } else {
      ToastUtils.showShort(StringDecoder.decode(""))
    }
    for (i in 0 until 10) {}
  }
}
