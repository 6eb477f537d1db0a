/*
 * Copies CoverImageActivity's position from an int extra of the launch intent when ARouter injects
 * into it, keeping the current value if the extra is missing.
 */
package com.quavafen.template.editor.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecoder

class `CoverImageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a CoverImageActivity; anything else fails this cast.
        val substitute = target as CoverImageActivity
        substitute.position = substitute.intent.getIntExtra(StringDecoder.decode(""), substitute.position)
    }
}
