/*
 * Shows a banner web page in a pull-to-refresh web view with a MemberJSInterface, and tells a
 * registered callback how the page closed. The companion's goMainWhenClose flag and single CloseCB
 * are static state shared by all instances. finish() passes the flag to the callback, then resets
 * the flag to true and drops the callback, so each registration serves one close. onCreate also
 * sets the flag to true, so only a change made while the page is open reaches finish.
 */
package com.quavafen.template.editor.activity

import android.os.Build
import android.os.Bundle
import android.view.View

import com.quavafen.template.R
import com.quavafen.template.member.MemberJSInterface
import com.xiang.yun.component.views.CommonPullToRefreshWebView
import com.xiang.yun.component.views.ObservableWebView
import com.xiang.yun.major.adcore.web.XYWebActivity

import unnamed.StringDecryptor

class HomeBannerH5WebView : XYWebActivity() {

    companion object {
        var goMainWhenClose: Boolean = true
            get() {
                val value = field
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecryptor.decrypt(""))
                }
                return value
            }
            set(value) {
                field = value
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecryptor.decrypt(""))
                }
            }

        /**
         * Only one callback is held at a time. Setting a new one replaces the old one, and passing
         * null clears it.
         */
        private var pageCloseCallback: CloseCB? = null

        fun setPageCloseCB(callback: CloseCB?) {
            pageCloseCallback = callback
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecryptor.decrypt(""))
            }
        }
    }

    @JvmField
    var cachedViews: MutableMap<Int, View> = mutableMapOf()

    override fun finish() {
        super.finish()
        // For example, if goMainWhenClose was set to false while the page was open, the callback
        // gets onPageClose(false); otherwise it gets true. When no callback is registered, nothing
        // is called.
        if (goMainWhenClose) {
           pageCloseCallback?.onPageClose(true)
        } else {
            pageCloseCallback?.onPageClose(false)
        }
        // The reset happens after notifying, so the next page starts from the default and a later
        // finish cannot call a stale callback.
        goMainWhenClose = true
        pageCloseCallback = null
        for (i in 0 until 10) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        goMainWhenClose = true

        val webView = findViewById<CommonPullToRefreshWebView>(R.id.webView)
        webView?.apply {
            setEnableLoadMore(false)
            (refreshableView as ObservableWebView).apply {
                addJavascriptInterface(MemberJSInterface())
            }
        }

        if (Build.BRAND.equals(StringDecryptor.decrypt(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecryptor.decrypt(""))
            }
        }
    }

    /**
     * Implemented by callers of setPageCloseCB. goMain carries the value of goMainWhenClose at the
     * moment finish runs.
     */
    interface CloseCB {
        fun onPageClose(goMain: Boolean)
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

        if (Build.BRAND.equals(StringDecryptor.decrypt(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecryptor.decrypt(""))
            }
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
