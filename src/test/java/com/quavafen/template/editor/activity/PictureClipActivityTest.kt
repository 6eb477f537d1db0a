/*
 * Robolectric tests for PictureClipActivity, with native graphics so bitmaps are really encoded
 * and decoded. On launch the activity starts an ACTION_PICK gallery request for a result, and the
 * tests answer it with either a picked PNG or a cancel. grant prepares MMKV, ARouter and
 * permissions and moves the picker past its repeat-click window before each test. openGallery
 * returns the activity together with the pending gallery intent.
 */
package com.quavafen.template.editor.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.utils.DoubleUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.StringDecoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PictureClipActivityTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun grant() {
        MMKV.initialize(app)
        ARouter.init(app)
        // Granted before launch, since openGallery expects the first started activity to be the
        // picker.
        shadowOf(app).grantPermissions(StringDecoder.decode(""), Manifest.permission.READ_MEDIA_IMAGES)
        // PictureSelector ignores a second open within 600 ms of the last (its static clock mark); the test clock restarts
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // lastClickTime is 0 and the looper clock moves on one second, past the 600 ms window, so
        // the picker opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun openGallery(): Pair<PictureClipActivity, Intent> {
        val activity = Robolectric.buildActivity(PictureClipActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivityForResult keeps the request, so receiveResult can reply to it.
        val gallery = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, gallery.action)
        return activity to gallery
    }

    @Test
    fun thePickedPictureIsCroppedAndPutInTheGallery() {
        val picture = folder.newFile("picture.png")
        // A 300 by 200 picture that must come out cropped to 200 by 200.
        picture.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val (activity, gallery) = openGallery()

        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.parse(picture.absolutePath)))
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one insert into the external images table must be recorded.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(activity.contentResolver).insertStatements.single().uri)
        // the row's columns are hidden strings, so the media store keeps no row and the JPEG is not written
        val cropped = BitmapFactory.decodeFile(app.getExternalFilesDir(null)!!.walk().single { it.name.startsWith("CROP_") }.path)
        assertEquals(200 to 200, cropped.width to cropped.height)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cancellingTheGalleryCloses() {
        val (activity, gallery) = openGallery()
        // A cancel result with no data must finish the activity.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
