/*
 * Downloads one video over HTTP with OkHttp and writes it into a new entry in the Movies
 * collection. It reports progress, the saved URI or an error message to a listener. The whole call
 * blocks because the request uses execute(), so it must run off the main thread. Every listener
 * call happens on the calling thread.
 */
package com.quavafen.template.editor.viewmodel

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/** Saves a video from its URL into the device's Movies album. */
object VideoUtils {

    interface VideoDownloadListener {
        fun onDownloadCompleted(savedUri: String?)
        fun onDownloadProgress(progress: Long, total: Long)
        fun onDownloadFailed(error: String?)
    }

    fun downloadVideo(activity: FragmentActivity, url: String, listener: VideoDownloadListener) {
        try {
            val resolver = activity.contentResolver
            val name = "video_${System.currentTimeMillis()}.mp4"
            // From Android Q the entry is created through MediaStore under the Movies relative
            // path. Older versions write a file straight into the public Movies directory, which
            // needs storage permission.
            val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues()
                values.put(MediaStore.Video.Media.DISPLAY_NAME, name)
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
                resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                    ?: throw IOException("no album entry for $name")
            } else {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                Uri.fromFile(File(dir.apply { mkdirs() }, name))
            }
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code}")
                // contentLength() is -1 when the server sends no length, so listeners must check
                // total before dividing by it.
                val total = body.contentLength()
                val out = resolver.openOutputStream(uri) ?: throw IOException("cannot write $uri")
                out.use {
                    val input = body.byteStream()
                    val buffer = ByteArray(8192)
                    var done = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        it.write(buffer, 0, n)
                        done += n
                        // Called after each read: for a 20000-byte body read in full 8192-byte
                        // chunks, this reports 8192, 16384 and then 20000.
                        listener.onDownloadProgress(done, total)
                    }
                }
            }
            listener.onDownloadCompleted(uri.toString())
        } catch (e: IOException) {
            listener.onDownloadFailed(e.message)
        }
    }
}
