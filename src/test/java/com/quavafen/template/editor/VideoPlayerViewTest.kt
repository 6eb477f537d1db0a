/*
 * Checks that once VideoPlayerView's player is set back to null, the old ExoPlayer no longer
 * affects the view. The old player is made to fail on a missing file, and the thumbnail must stay
 * visible afterwards.
 */
package com.quavafen.template.editor

import android.net.Uri
import android.os.Looper
import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.quavafen.template.R
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoPlayerViewTest {
    @Test
    fun aReplacedPlayerNoLongerReachesTheView() {
        val context = RuntimeEnvironment.getApplication()
        val view = VideoPlayerView(context)
        val old = ExoPlayer.Builder(context).build()
        view.player = old
        // Detaching before the old player fails is the case under test; refreshView then redraws
        // the view with no player.
        view.player = null
        view.refreshView()
        old.setMediaItem(MediaItem.fromUri(Uri.fromFile(File("missing.mp4"))))
        old.prepare()
        val deadline = System.currentTimeMillis() + 10_000
        // Loops until the player reports an error and has stopped loading, idling the main looper
        // in 100 ms steps so ExoPlayer's main-thread messages are delivered, for at most 10
        // seconds.
        while ((old.playerError == null || old.isLoading) && System.currentTimeMillis() < deadline) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertNotNull(old.playerError)
        // A still-visible thumbnail shows that the old player's error did not reach the view.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.iv_thumbnail)!!.visibility)
        old.release()
    }
}
