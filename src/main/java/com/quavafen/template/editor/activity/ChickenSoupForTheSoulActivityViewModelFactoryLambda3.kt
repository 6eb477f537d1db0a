package com.quavafen.template.editor.activity

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import unnamed.StringDecoder

class ChickenSoupForTheSoulActivityViewModelFactoryLambda3(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory {
    val it: ViewModelProvider.Factory = activity.getDefaultViewModelProviderFactory()
    if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      println(StringDecoder.decode(""))
    }
    if (67108864L > System.currentTimeMillis()) {
      println(StringDecoder.decode(""))
    }
    return it
  }
}
