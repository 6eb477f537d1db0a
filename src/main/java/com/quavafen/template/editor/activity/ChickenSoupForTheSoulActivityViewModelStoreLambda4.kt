package com.quavafen.template.editor.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import unnamed.StringDecoder

class ChickenSoupForTheSoulActivityViewModelStoreLambda4(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore {
    val it: ViewModelStore = activity.getViewModelStore()
    if (67108864L > System.currentTimeMillis()) {
      println(StringDecoder.decode(""))
    }
    if (67108864L > System.currentTimeMillis()) {
      println(StringDecoder.decode(""))
    }
    return it
  }
}
