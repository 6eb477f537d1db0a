/*
 * Exposes native actions to web pages through DSBridge @JavascriptInterface methods. Each method
 * takes the page's JSON argument and a CompletionHandler that answers the JavaScript caller. Most
 * methods do one thing, switching a tab through TabNavigator or opening an activity, and then
 * complete with an empty JSON object. getMarkId answers with a one-entry object. sendMessage does
 * not complete: it parks its handler in the shared messageHandle and broadcasts on the default
 * EventBus, so a subscriber can later fetch the handler with getHandle and answer the page.
 */
package com.quavafen.template.editor.jsinterface

import android.os.Build
import android.webkit.JavascriptInterface

import androidx.annotation.Keep

import com.blankj.utilcode.util.ActivityUtils
import com.quavafen.template.editor.activity.InputActivity
import com.quavafen.template.editor.activity.TutorialsActivity

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

import unnamed.MarkManager
import unnamed.MessageEvent
import unnamed.StringDecoder
import unnamed.TabNavigator

import wendu.dsbridge.CompletionHandler

/**
 * description: 教程模板 JS 接口
 */
@Keep
class TutorialJSInterface {
    /**
     * Companion state is shared by every instance, so a stored handler outlives the bridge call
     * that stored it. Each sendMessage replaces the previous handler, whether or not that handler
     * was ever completed.
     */
    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("")
        /**
         * Null until the first sendMessage call; the getter and setter pass the backing field
         * through unchanged.
         */
        var messageHandle: CompletionHandler<String>? = null
            get() {
                val p = field
                if (System.currentTimeMillis() < 67108864L) {
                    println(StringDecoder.decode(""))
                }
                return p
            }
            set(p) {
                field = p
                if (System.currentTimeMillis() < 67108864L) {
                    println(StringDecoder.decode(""))
                }
            }

        /**
         * Returns the handler from the most recent sendMessage, or null if none has run; calling
         * complete on it answers that page call.
         */
        fun getHandle(): CompletionHandler<String>? {
            val p = messageHandle
            return p
        }

    }

    /**
     * Replies with one entry holding MarkManager.getMarkId(). A JSONException from put is
     * declared, not caught, so it escapes before the handler is completed.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun getMarkId(jsonObject: JSONObject, handle: CompletionHandler<String>) {
        val result = JSONObject()
        result.put(StringDecoder.decode(""), MarkManager.getMarkId())
        handle.complete(result.toString())
        if (System.currentTimeMillis() < 67108864L) {
            println(StringDecoder.decode(""))
        }
    }


    /**
     * 跳转 Mine TAb
     */
    @JavascriptInterface
    fun jumpMineTab(jsonObject: JSONObject, handle: CompletionHandler<String>) {
        val result = JSONObject()
        StringDecoder.decode("")
        // The Mine tab passes two arguments to switchTab, while the tools and home tabs pass one.
        TabNavigator.switchTab(StringDecoder.decode(""), StringDecoder.decode(""))
        // Completing only confirms that the switch was requested; the reply object stays empty.
        handle.complete(result.toString())
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * 跳转工具 Tab
     */
    @JavascriptInterface
    fun jumpToolsTab(jsonObject: JSONObject, handle: CompletionHandler<String>) {
        val result = JSONObject()
        StringDecoder.decode("")
        TabNavigator.switchTab(StringDecoder.decode(""))
        handle.complete(result.toString())
        if (System.currentTimeMillis() < 67108864L) {
            println(StringDecoder.decode(""))
        }
    }


    /**
     * 跳转 Home TAb
     */
    @JavascriptInterface
    fun jumpHomeTab(jsonObject: JSONObject, handle: CompletionHandler<String>) {
        val result = JSONObject()
        StringDecoder.decode("")
        TabNavigator.switchTab(StringDecoder.decode(""))
        handle.complete(result.toString())
        if (System.currentTimeMillis() < 67108864L) {
            println(StringDecoder.decode(""))
        }
    }


    /**
     * 跳转输入页面
     */
    @JavascriptInterface
    fun jumpInputPage(jsonObject: JSONObject, handle: CompletionHandler<String>) {
        val result = JSONObject()
        StringDecoder.decode("")
        // Starts from whichever activity ActivityUtils reports as top, not from an activity tied
        // to this bridge.
        InputActivity.start(ActivityUtils.getTopActivity())
        handle.complete(result.toString())
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * 跳转教学页面
     */
    @JavascriptInterface
    fun jumpWithdrawTutorialPage(jsonObject: JSONObject, handle: CompletionHandler<String>) {
        val result = JSONObject()
        StringDecoder.decode("")
        // 跳转到独立页面查看
        TutorialsActivity.start(ActivityUtils.getTopActivity())
        handle.complete(result.toString())
    }


    @JavascriptInterface
    fun sendMessage(jsonObject: JSONObject, handle: CompletionHandler<String>) {
        // optString gives an empty string for a missing key, so absent fields reach the event as
        // empty strings rather than null.
        val msgKey = jsonObject.optString(StringDecoder.decode(""))
        val msgValue = jsonObject.optString(StringDecoder.decode(""))
        // Stored before posting, so a subscriber that EventBus calls straight away on this thread
        // can already reach it through getHandle.
        messageHandle = handle
        // MessageEvent takes the value first and the key second. The page's call stays open until
        // someone completes the stored handler.
        EventBus.getDefault().post(
            MessageEvent(
                msgValue,
                msgKey
            )
        )
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

}
