/*
 * Copies the two routed string extras into a CopyExtractionAvtivity. When the intent has no extras
 * bundle, or a key is missing, the field keeps its current value.
 */
package com.quavafen.template.editor.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecryptor

class `CopyExtractionAvtivity$$ARouter$$Autowired` : ISyringe {
    
    private var serializationService: SerializationService? = null
    
    /**
     * Casts the target to CopyExtractionAvtivity, so any other target type throws
     * ClassCastException. This must run before the activity reads sourceImage or videoUrl.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as CopyExtractionAvtivity
        substitute.sourceImage =
            (if (substitute.intent.extras == null) substitute.sourceImage else substitute.intent.extras!!.getString(
                StringDecryptor.decrypt(""),
                substitute.sourceImage
            ))
        substitute.videoUrl =
            (if (substitute.intent.extras == null) substitute.videoUrl else substitute.intent.extras!!.getString(
                StringDecryptor.decrypt(""),
                substitute.videoUrl
            ))


    }
}
