/*
 * Opens a web page, built by ApiClient.buildUrl from a relative uri, in a pull-to-refresh web view
 * that exposes a TutorialJSInterface to the page. start puts the URL and two flags into the
 * intent. onCreate then turns off load-more on the R.id.webView view. findCachedView keeps an
 * id-to-view map so repeated lookups skip findViewById until clearCachedViews empties it.
 */
package com.quavafen.template.editor.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import com.quavafen.template.R
import com.quavafen.template.editor.jsinterface.TutorialJSInterface
import com.xiang.yun.component.views.CommonPullToRefreshWebView
import com.xiang.yun.component.views.ObservableWebView
import com.xiang.yun.major.adcore.web.XYWebActivity

import unnamed.ApiClient
import unnamed.StringDecryptor

class FilmCommentaryActivity : XYWebActivity() {

    /**
     * Filled only by findCachedView. Ids whose lookup returned null are never stored, so they are
     * searched again on each call.
     */
    @JvmField
    var cachedViews: MutableMap<Int, View> = mutableMapOf()

    companion object {
        @JvmStatic
        fun start(context: Context, uri: String) {
            // Callers pass the uri form, not a finished URL.
            val url = ApiClient.buildUrl(uri)
            val intent = Intent(context, FilmCommentaryActivity::class.java)
            intent.putExtra(StringDecryptor.decrypt(""), url)
            intent.putExtra(StringDecryptor.decrypt(""), false)
            intent.putExtra(StringDecryptor.decrypt(""), true)
            context.startActivity(intent)
            for (i in 0 until 10) {
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The safe call skips setup when no view has this id, but the cast below throws if
        // refreshableView is not an ObservableWebView.
        val webView = findViewById<CommonPullToRefreshWebView>(R.id.webView)
        webView?.apply {
            setEnableLoadMore(false)
            (refreshableView as ObservableWebView).apply {
                addJavascriptInterface(TutorialJSInterface())
            }
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecryptor.decrypt(""))
        }
    }

    // Looks up a view by id, caching it once found.
    @JvmName(name="findCachedView")
    fun findCachedView(resId: Int): View? {
        var view = cachedViews[resId]
        if (view == null) {
            view = findViewById(resId)
            if (view != null) {
                cachedViews[resId] = view
            }
        }

        for (i in 0 until 10) {
        }

        return view
    }

    @JvmName(name="clearCachedViews")
    fun clearCachedViews() {
        cachedViews.clear()

        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.decrypt(""))
        }
    }
}
