/*
 * Keeps one lazily built ExoPlayer for the whole app, plays one path or URL at a time and reports
 * the end of playback through the callback from the latest playMusic. The player, the current path
 * and that callback are shared state. pause, resume and stop do nothing until a first playMusic
 * has built the player.
 */
package com.quavafen.template.editor

import com.blankj.utilcode.util.Utils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

/** Plays one music preview at a time (a URL or a local path) through ExoPlayer, on the main thread. */
object VideoPlayerMgr {
    private var player: ExoPlayer? = null
    private var currentPath: String = ""
    private var onDone: (() -> Unit)? = null

    /**
     * The end listener is added once, when the player is built, and reads onDone only when
     * playback ends, so it calls the most recently given callback.
     */
    private fun player(): ExoPlayer = player ?: ExoPlayer.Builder(Utils.getApp()).build().also {
        it.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    onDone?.invoke()
                }
            }
        })
        player = it
    }

    fun playMusic(path: String, onDone: () -> Unit) {
        this.onDone = onDone
        currentPath = path
        val exoPlayer = player()
        exoPlayer.setMediaItem(MediaItem.fromUri(path))
        exoPlayer.prepare()
        exoPlayer.play()
    }

    fun replay(path: String) {
        // Reuses the last callback, or an empty one if none was ever given.
        playMusic(path, onDone ?: {})
    }

    fun getCurrentPath(): String = currentPath

    /**
     * A paused player has playWhenReady false, so this gives false; an ended or idle player, or
     * one not yet built, also gives false.
     */
    fun isPlaying(): Boolean {
        val exoPlayer = player ?: return false
        return exoPlayer.playWhenReady &&
            (exoPlayer.playbackState == Player.STATE_READY || exoPlayer.playbackState == Player.STATE_BUFFERING)
    }

    fun pause() {
        player?.pause()
    }

    fun resume() {
        player?.play()
    }

    /**
     * The player and currentPath are kept, so replay can start the same path again.
     */
    fun stop() {
        player?.stop()
    }
}
