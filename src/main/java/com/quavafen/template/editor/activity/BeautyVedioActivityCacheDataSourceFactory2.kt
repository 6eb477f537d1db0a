package com.quavafen.template.editor.activity

import android.os.Build
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import kotlin.jvm.internal.Lambda
import unnamed.CacheProvider
import unnamed.StringDecoder

object BeautyVedioActivityCacheDataSourceFactory2 :
    Lambda<CacheDataSource.Factory>(0), Function0<CacheDataSource.Factory> {
    override fun invoke(): CacheDataSource.Factory {
        val defaultDataSourceFactory = DefaultHttpDataSource.Factory()
        val cacheDataSourceFactory = CacheDataSource.Factory().setCache(CacheProvider.getCache())
            .setUpstreamDataSourceFactory(defaultDataSourceFactory)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return cacheDataSourceFactory
    }
}
