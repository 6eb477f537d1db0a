package com.quavafen.template.editor.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecoder

// ARouter looks this class up by its name, so the name must stay as it is
class `BeautyVedioActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as BeautyVedioActivity
        target.path = if (target.intent.getExtras() == null) target.path else
            target.intent.extras!!.getString(StringDecoder.decode(""), target.path)
    }
}
