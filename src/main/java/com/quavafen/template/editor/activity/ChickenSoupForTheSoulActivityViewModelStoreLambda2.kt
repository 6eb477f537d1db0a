package com.quavafen.template.editor.activity

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import unnamed.StringDecoder

class ChickenSoupForTheSoulActivityViewModelStoreLambda2(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore {
    val it: ViewModelStore = activity.getViewModelStore()
    if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      println(StringDecoder.decode(""))
    }
    if (Math.floorDiv(12, 10) < 0) {
      println(StringDecoder.decode(""))
    }
    return it
  }
}
