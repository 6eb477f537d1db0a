package com.quavafen.template.editor.activity

import com.yalantis.ucrop.UCrop

/** Of this screen only its crop settings are used (PictureClipActivity's crop engine). */
class ImageWatermarkingActivity {

    fun buildCropOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.withAspectRatio(1f, 1f)
        options.withMaxResultSize(1080, 1080)
        options.setCompressionQuality(100)
        return options
    }
}
