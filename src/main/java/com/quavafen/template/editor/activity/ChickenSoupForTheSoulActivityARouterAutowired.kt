/*
 * Copies a string extra from an activity's intent into its sourceKey field, leaving the field
 * unchanged when no such extra exists.
 */
package com.quavafen.template.editor.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecoder

/**
 * Fills the autowired extras of [ChickenSoupForTheSoulActivity] from its intent.
 */
public class `ChickenSoupForTheSoulActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other type makes this cast throw ClassCastException.
    val substitute = target as ChickenSoupForTheSoulActivity
    // A missing entry yields the passed default, and null extras hit the elvis fallback.
    substitute.sourceKey =
            substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.sourceKey) ?: substitute.sourceKey
  }
}
