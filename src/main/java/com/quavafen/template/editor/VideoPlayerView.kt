/*
 * A FrameLayout that inflates a player layout with an ExoPlayer PlayerView and a thumbnail
 * ImageView, showing a Glide-loaded preview image until the assigned player has something to show.
 * Setting videoBean loads and shows the preview. Setting player detaches the previous listener
 * from the old player, attaches a new one and binds the player to the PlayerView. Reaching the
 * ready state hides the thumbnail and starts a main-thread runnable that reposts itself until the
 * state changes or stopUpdates drops the handler. A separate map caches child views looked up by
 * id.
 */
package com.quavafen.template.editor

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.video.VideoSize
import com.quavafen.template.R
import com.quavafen.template.editor.bean.WallPaperSourceBean
import com.tools.base.utils.ext.hide

class VideoPlayerView : FrameLayout {
    private lateinit var playerView: PlayerView
    private lateinit var thumbnailView: ImageView
    /**
     * Nullable so stopUpdates can drop it; every use goes through ?., so once it is null nothing
     * is posted or removed.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Inflated without a parent, so the layout params are set by hand before addView: from
        // attrs through generateLayoutParams when given, otherwise match parent in both
        // directions.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_video_player, null)
        if (attrs == null) {
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            view.layoutParams = generateLayoutParams(attrs)
        }
        addView(view)

        // The !! makes construction throw if the layout lacks either id; both lateinit fields are
        // set here, before any other member can read them.
        playerView = view.findViewById<PlayerView>(R.id.player_view)!!
        thumbnailView = view.findViewById<ImageView>(R.id.iv_thumbnail)!!
    }

    // Shows the preview image again while a new video gets ready
    fun refreshView() {
        thumbnailView.setVisibility(View.VISIBLE)
    }

    fun disableController() {
        playerView.useController = false
    }

    var videoBean: WallPaperSourceBean.RecordsBean? = null
        set(value) {
            field = value
            if (value != null) {
                // Show the small preview image until the video is ready
                Glide.with(context).load(value.sourceUrlSmall).into(thumbnailView)
                thumbnailView.setVisibility(View.VISIBLE)
            }
        }

    private var playerListener: Player.Listener? = null

    var player: ExoPlayer? = null
        set(value) {
            // This has to run before field is replaced, since only at this point does field still
            // refer to the old player that holds the listener.
            playerListener?.let { field?.removeListener(it) }
            field = value
            value?.addListener(object : Player.Listener {
                override fun onIsLoadingChanged(isLoading: Boolean) {
                    // Loading can stop before STATE_READY, so whichever of the two callbacks comes
                    // first hides the thumbnail.
                    if (!isLoading) {
                        thumbnailView.hide()
                    }
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    // Ready starts the loop and any other state cancels it, so the runnable is
                    // scheduled only while the player is ready.
                    if (playbackState == Player.STATE_READY) {
                        handler?.post(updateRunnable)
                        thumbnailView.setVisibility(View.GONE)
                    } else {
                        handler?.removeCallbacks(updateRunnable)
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {}
                override fun onPositionDiscontinuity(
                    oldPosition: Player.PositionInfo,
                    newPosition: Player.PositionInfo,
                    reason: Int
                ) {
                    super.onPositionDiscontinuity(oldPosition, newPosition, reason)
                }

                override fun onVideoSizeChanged(videoSize: VideoSize) {
                    // Landscape or square videos are fitted inside the view
                    if (videoSize.height <= videoSize.width) {
                        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    }
                }
            }.also { playerListener = it })

            playerView.setPlayer(value)
        }

    // Reschedules itself every 200 ms while the player is ready
    private val updateRunnable: Runnable = object : Runnable {
        override fun run() {
            handler?.postDelayed(this, 200)
        }
    }

    fun stopUpdates() {
        // Callbacks are removed before the handler is nulled; handler is never assigned again, so
        // later ready states cannot restart the loop.
        handler?.removeCallbacks(updateRunnable)
        handler = null
    }

    @JvmField
    val viewsById: MutableMap<Int, View> = LinkedHashMap()

    fun clearViewCache() {
        viewsById.clear()
    }

    fun getViewById(id: Int): View? {
        // The return inside the lambda leaves getViewById with null before getOrPut stores
        // anything, so missing ids are never cached and are searched again on each call, while
        // found views are returned from the map without another findViewById.
        return viewsById.getOrPut(id) { findViewById<View?>(id) ?: return null }
    }


}
