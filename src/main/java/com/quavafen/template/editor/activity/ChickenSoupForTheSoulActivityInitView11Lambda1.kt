package com.quavafen.template.editor.activity

import android.os.Build
import unnamed.StringDecoder

class ChickenSoupForTheSoulActivityInitView11Lambda1(
    private val activity: ChickenSoupForTheSoulActivity,
) : Function1<String, Unit> {
  public override fun invoke(text: String) {
    activity.`setSelectedText`(text)
    activity.`refreshSelectedText`()
    if (Math.floorDiv(12, 10) < 0) {
      println(StringDecoder.decode(""))
    }
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      println(StringDecoder.decode(""))
    }
  }
}
