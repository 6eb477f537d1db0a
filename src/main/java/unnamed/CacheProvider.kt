/*
 * Gives the app one shared disk cache for streamed media, made on the first request.
 */
package unnamed

import com.blankj.utilcode.util.Utils
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/** The one disk cache of streamed media (ExoPlayer allows one SimpleCache per folder). */
object CacheProvider {
    /**
     * by lazy builds it once, under a lock, on the first getCache call, in a media folder under
     * the app cache directory, evicting least-recently-used data past 256 MiB.
     */
    private val mediaCache: Cache by lazy {
        val app = Utils.getApp()
        SimpleCache(File(app.cacheDir, "media"), LeastRecentlyUsedCacheEvictor(256L * 1024 * 1024), StandaloneDatabaseProvider(app))
    }

    @JvmStatic
    fun getCache(): Cache = mediaCache
}
