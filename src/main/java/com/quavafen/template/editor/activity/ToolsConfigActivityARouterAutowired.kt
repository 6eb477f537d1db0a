/*
 * Copies six launch extras into ToolsConfigActivity's fields when ARouter injects into it: one
 * boolean, one int and four strings.
 */
package com.quavafen.template.editor.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecoder

class `ToolsConfigActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ToolsConfigActivity
        // Every read falls back to the field's current value, so defaults set in the activity
        // survive an absent extra.
        substitute.isEditMode = substitute.intent.getBooleanExtra(StringDecoder.decode(""), substitute.isEditMode)
        // The elvis covers a launch intent with no extras at all; getString itself returns the
        // default for a missing or null value.
        substitute.templateId = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.templateId) ?: substitute.templateId
        substitute.themeTags = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.themeTags) ?: substitute.themeTags
        substitute.styleTags = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.styleTags) ?: substitute.styleTags
        substitute.durationMs = substitute.intent.getIntExtra(StringDecoder.decode(""), substitute.durationMs)
        substitute.sourcePage = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.sourcePage) ?: substitute.sourcePage
    }
}
