/*
 * Tests, under Robolectric, that the Glide-backed loader decodes a local image file into an
 * ImageView. Native graphics mode makes the PNG really encode and decode, so pixel colours can be
 * checked.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GlideImageLoaderTest {
    /**
     * A cross-fade wraps the result in a TransitionDrawable whose last layer is the loaded image,
     * so that layer is the one checked.
     */
    private fun shown(drawable: Drawable?): Drawable? =
        if (drawable is TransitionDrawable) drawable.getDrawable(drawable.numberOfLayers - 1) else drawable

    @Test
    fun localFileIsShownInTheImageView() {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.cacheDir, "red.png")
        val source = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { source.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val imageView = ImageView(context).apply { layoutParams = ViewGroup.LayoutParams(8, 8) }

        GlideImageLoader.loadLocalFileDefault(context, file.path, imageView)
        val deadline = System.currentTimeMillis() + 10_000
        // Glide decodes off the main thread, so the loop polls for up to 10 s and runs main-looper
        // work so the result can be set on the view.
        while (shown(imageView.drawable) !is BitmapDrawable && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val bitmap = (shown(imageView.drawable) as BitmapDrawable).bitmap
        assertTrue(bitmap.width > 0)
        // Sampling the centre pixel keeps the check red even if the 8×8 source was scaled.
        assertEquals(Color.RED, bitmap.getPixel(bitmap.width / 2, bitmap.height / 2))
    }
}
