/*
 * Copies launch arguments from a VideoConfigActivity's intent into its fields when ARouter injects
 * it. inject casts the target, then reads six string extras and one int extra, each under a key
 * from StringDecoder.decode. A field keeps its current value whenever its key is absent.
 */
package com.quavafen.template.editor.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecoder

class `VideoConfigActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The service is looked up again on every inject call and stored in the field.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws if the target is null or is not a VideoConfigActivity.
        val substitute = target as VideoConfigActivity

        // Each field keeps its current value when the intent has no extras.
        substitute.imagePath = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.imagePath) ?: substitute.imagePath

        substitute.text = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.text) ?: substitute.text

        substitute.title = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.title) ?: substitute.title

        substitute.styleName = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.styleName) ?: substitute.styleName

        substitute.musicName = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.musicName) ?: substitute.musicName

        substitute.templateName = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.templateName) ?: substitute.templateName

        // getIntExtra takes the current styleType as its default, so a missing key or missing
        // extras leaves the field unchanged without a null check.
        substitute.styleType = substitute.intent.getIntExtra(StringDecoder.decode(""), substitute.styleType)
    }
}
