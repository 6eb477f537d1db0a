/*
 * Copies WordingDetailActivity's launch extras into its fields when ARouter injects into it: six
 * strings and one serializable record. Each field keeps its current value when its extra is
 * missing, so defaults set in the activity stay in place.
 */
package com.quavafen.template.editor.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quavafen.template.editor.bean.WallPaperSourceBean
import unnamed.StringDecoder

class `WordingDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WordingDetailActivity
        // The elvis covers an intent with no extras; getString returns the field's value for a
        // missing or null entry.
        substitute.wordingKey = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.wordingKey) ?: substitute.wordingKey
        substitute.wordingJson = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.wordingJson) ?: substitute.wordingJson
        substitute.wordingSource = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.wordingSource) ?: substitute.wordingSource
        substitute.genType = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.genType) ?: substitute.genType
        substitute.extraInfo = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.extraInfo) ?: substitute.extraInfo
        // The safe cast turns a missing extra, or one of another type, into null, and the elvis
        // then keeps the current record.
        substitute.record = substitute.intent.getSerializableExtra(StringDecoder.decode("")) as? WallPaperSourceBean.RecordsBean ?: substitute.record
        substitute.titlePrefix = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.titlePrefix) ?: substitute.titlePrefix
    }
}
