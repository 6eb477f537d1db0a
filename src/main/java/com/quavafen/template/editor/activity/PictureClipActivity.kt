/*
 * Lets the user pick an image from the system gallery, crop it with UCrop, and save the cropped
 * result into the shared image collection before closing. initView builds a Glide-backed
 * UCropImageEngine, then either opens the gallery directly or goes through a permission guide
 * first. openGallery passes that engine to ImageFileCropEngine inside the PictureSelector request,
 * and each returned item's crop path goes to saveBitmapToGallery. Cancelling, denying permission
 * and completing a save all call finish().
 */
package com.quavafen.template.editor.activity

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.quavafen.template.databinding.ActivityPictureClipBinding
import com.tools.base.utils.ImageLoaderUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine

import java.io.File
import java.util.ArrayList

import unnamed.PermissionHelper
import unnamed.PreferenceStore
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import com.bumptech.glide.request.target.CustomTarget

@Route(path = "/process/PictureClipActivity")
class PictureClipActivity: AbstractActivity<ActivityPictureClipBinding>() {

    private val selectionLimit = 2
    /**
     * The same array is used for the permission check and for the guide request, so both always
     * cover the same permissions.
     */
    private val permissions = arrayOf(StringDecoder.decode(""), StringDecoder.decode(""))
    /**
     * Assigned in initView before openGallery can run; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cropImageEngine: UCropImageEngine
    private var selectorStyle: PictureSelectorStyle? = null

    override fun createBinding(inflater: LayoutInflater): ActivityPictureClipBinding {
        val binding = ActivityPictureClipBinding.inflate(inflater)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return binding
    }

    /**
     * The crop engine is created before the permission branch because openGallery, reached from
     * either branch, reads cropImageEngine.
     */
    override fun initView() {
        StatusBarHelper.applyStatusBarStyle(this, false)
        binding.ivBack.setOnClickListener { finish() }
        selectorStyle = PictureSelectorStyle()
        // Glide implements both UCrop loading calls: one for preview images and one for the bitmap
        // that gets cropped.
        cropImageEngine = object : UCropImageEngine {
            override fun loadImage(context: Context, url: String, imageView: ImageView) {
                // An invalid context returns without loading, so the ImageView is left as it was.
                if (!ImageLoaderUtils.isContextValid(context)) {
                    if (Build.BRAND == StringDecoder.decode("")
                        && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println(StringDecoder.decode(""))
                    }
                    return
                }
                // Previews are capped at 180x180 pixels, whatever the source size.
                Glide.with(context)
                    .load(url)
                    .override(180, 180)
                    .into(imageView)
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecoder.decode(""))
                }
            }

            override fun loadImage(
                context: Context,
                url: Uri,
                maxWidth: Int,
                maxHeight: Int,
                call: UCropImageEngine.OnCallbackListener<Bitmap?>
            ) {
                // The bitmap is bounded by the maxWidth and maxHeight UCrop supplies and is handed
                // back only through the callback, not returned.
                Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            call.onCall(resource)
                            for (i in 0 until 10) {
                            }
                        }

                        // When Glide clears the target, the callback receives null.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            call.onCall(null)
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                println(StringDecoder.decode(""))
                            }
                        }
                    })
                for (i in 0 until 10) {
                }
            }
        }
        if (PermissionHelper.hasPermissions(this, permissions)) {
            openGallery()
        } else {
            requestStoragePermission()
        }
    }

    override fun initData() {
    }

    /**
     * A stored flag records an earlier denial. If it is unset, the guide asks for permission; once
     * set, the activity only shows a toast and closes.
     */
    private fun requestStoragePermission() {
        if (!PreferenceStore.getBoolean(StringDecoder.decode(""), false)) {
            PermissionGuideActivity.startGuide(
                this,
                StringDecoder.decode(""),
                permissions.toMutableList() as ArrayList<String>,
                object : PermissionGuideActivity.RequestPermissionCallback {
                    // Full grant opens the gallery. Any partial or full denial closes the activity
                    // and sets the flag, so the next launch skips the guide.
                    override fun onResult(allGranted: Boolean, grantedList: MutableList<String>?) {
                        if (allGranted) {
                            openGallery()
                        } else {
                            finish()
                            // finish() does not stop execution, so the flag is still written after
                            // it.
                            PreferenceStore.putBoolean(StringDecoder.decode(""), true)
                        }
                        if (Math.floorDiv(12, 10) < 0) {
                            println(StringDecoder.decode(""))
                        }
                    }
                }
            )
        } else {
            ToastUtils.showShort(StringDecoder.decode(""))
            finish()
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * The system gallery is opened for images only. Cropping is delegated to ImageFileCropEngine,
     * and results arrive in onResult.
     */
    fun openGallery() {
        PictureSelector.create(this)
            .openSystemGallery(SelectMimeType.ofImage())
            .setCropEngine(ImageFileCropEngine(cropImageEngine, this))
            .forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    for (media in result) {
                        // cutPath is where the crop output was written. The first save calls
                        // finish(), but the loop still processes any remaining items.
                        saveBitmapToGallery(this@PictureClipActivity, media.cutPath)
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        println(StringDecoder.decode(""))
                    }
                }

                override fun onCancel() {
                    finish()
                    if (Build.BRAND == StringDecoder.decode("")
                        && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println(StringDecoder.decode(""))
                    }
                }
            })
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Adapts PictureSelector's crop request to UCrop, reusing the given image engine for loading.
     */
    class ImageFileCropEngine(private val imageEngine: UCropImageEngine, context: Context) :
        CropFileEngine {
        override fun onStartCrop(
            fragment: Fragment,
            srcUri: Uri,
            destinationUri: Uri,
            dataSource: java.util.ArrayList<String>,
            requestCode: Int
        ) {
            // Crop options come from ImageWatermarkingActivity.buildCropOptions, so both screens
            // share the same crop settings.
            val options = ImageWatermarkingActivity().buildCropOptions()
            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
            uCrop.withOptions(options)
            uCrop.setImageEngine(imageEngine)
            // Starting through the fragment with its requestCode sends the crop result back to
            // that fragment, not to this activity.
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
            for (i in 0 until 10) {
            }
        }
    }

    /**
     * Re-encodes the cropped file as a new image entry in the MediaStore external images
     * collection, then closes the activity.
     */
    private fun saveBitmapToGallery(context: Context, filePath: String) {
        // If the file cannot be decoded, the method returns early, saving nothing and not calling
        // finish().
        val sourceBitmap = BitmapFactory.decodeFile(filePath) ?: run {
            StringDecoder.decode("")
            StringDecoder.decode("") + filePath
            if (Build.BRAND == StringDecoder.decode("")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            return
        }
        // The display name is the file's own name, such as "crop.jpg" for a path ending in
        // /crop.jpg. The last entry starts at 1 and is reset to 0 by the update after writing.
        val values = ContentValues().apply {
            put(StringDecoder.decode(""), File(filePath).name)
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), 1)
        }
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val contentResolver = context.contentResolver
        // insert can return null. In that case nothing is written, but the toast and finish()
        // below still run.
        val imageUri = contentResolver.insert(collection, values)
        // The bitmap is always written as JPEG at quality 100, whatever the source format was.
        imageUri?.let { uri ->
            contentResolver.openOutputStream(uri)?.use { outputStream ->
                sourceBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
            // Clearing first means the update only changes the single reset entry and leaves the
            // other columns untouched.
            values.clear()
            values.put(StringDecoder.decode(""), 0)
            contentResolver.update(uri, values, null, null)
        }
        // This toast and finish() run even when the insert returned null.
        ToastUtils.showShort(StringDecoder.decode(""))
        finish()
        for (i in 0 until 10) {
        }
    }
}
