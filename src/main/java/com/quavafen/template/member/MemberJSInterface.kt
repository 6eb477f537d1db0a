/*
 * Answers two DSBridge calls from the page, each by completing the handler with a JSON string
 * built from MarkManager's data.
 */
package com.quavafen.template.member

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import org.json.JSONObject
import unnamed.MarkManager
import wendu.dsbridge.CompletionHandler

/** JS API of the member page (HomeBannerH5WebView): the user's mark id and membership. */
@Keep
class MemberJSInterface {

    @JavascriptInterface
    fun getMarkId(jsonObject: JSONObject, handle: CompletionHandler<String>) {
        handle.complete(JSONObject().put("markId", MarkManager.getMarkId()).toString())
    }

    @JavascriptInterface
    fun getMemberInfo(jsonObject: JSONObject, handle: CompletionHandler<String>) {
        val info = MarkManager.getUserInfo()
        // A null deadline is sent as an empty string so the key stays present; org.json's put
        // drops a key whose value is null.
        handle.complete(JSONObject().put("isMember", info.isMember).put("memberDeadline", info.memberDeadline ?: "").toString())
    }
}
