/*
 * Fills PictureBookConfigActivity's fields from its launching intent during ARouter injection.
 * Each string field keeps its current value when the extras bundle is missing or its key is
 * absent.
 */
package com.quavafen.template.editor.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecoder

public open class `PictureBookConfigActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    public override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
        // The cast throws ClassCastException if target is anything other than a
        // PictureBookConfigActivity.
        val t: PictureBookConfigActivity = target as PictureBookConfigActivity
        // The extras null check guards the following !!. Bundle.getString with a default returns
        // that default when the key is missing or maps to null.
        t.styleName =
            if (t.getIntent().getExtras() == null) t.styleName else t.getIntent().getExtras()!!.getString(StringDecoder.decode(""), t.styleName)
        t.templateId =
            if (t.getIntent().getExtras() == null) t.templateId else t.getIntent().getExtras()!!.getString(StringDecoder.decode(""), t.templateId)
        t.configName =
            if (t.getIntent().getExtras() == null) t.configName else t.getIntent().getExtras()!!.getString(StringDecoder.decode(""), t.configName)
        t.templateType =
            if (t.getIntent().getExtras() == null) t.templateType else t.getIntent().getExtras()!!.getString(StringDecoder.decode(""), t.templateType)
        // getIntExtra needs no null check, because it returns the default itself when extras or
        // the key are absent.
        t.pageIndex = t.getIntent().getIntExtra(StringDecoder.decode(""), t.pageIndex)
    }
}
