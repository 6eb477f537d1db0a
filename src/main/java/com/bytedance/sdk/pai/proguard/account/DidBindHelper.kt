/*
 * Binds the device id to the current user once per device id. bindDid checks, in order, that the
 * user is not a media login, that a token exists, that the token does not need binding and that a
 * device id exists. It then skips the request if that id matches the one stored after the last
 * successful bind. Otherwise it enqueues a request to the bind URL, sending the site id and the
 * common parameters as headers. The stored id is written only in onSuccess, and it is read into
 * cachedDid once, when the object initializes.
 */
package com.bytedance.sdk.pai.proguard.account

import com.bytedance.sdk.pai.core.CoreSettings
import com.bytedance.sdk.pai.proguard.call.HttpResult
import com.bytedance.sdk.pai.proguard.call.HttpCall
import com.bytedance.sdk.pai.proguard.apiconfig.ApiConfig
import com.bytedance.sdk.pai.proguard.net.HttpClient
import com.bytedance.sdk.pai.proguard.callback.Callback
import com.bytedance.sdk.pai.utils.DeviceIdManager
import com.bytedance.sdk.pai.utils.KeyValueStore
import com.bytedance.sdk.pai.utils.PaiLogger

object DidBindHelper {

    /**
     * Built once when the object initializes, so later changes to the base URL are not picked up
     * here.
     */
    private val bindUrl = ApiConfig.getBaseUrl() + "/user/bind_did"
    private val bindStore = KeyValueStore.of("paisdk_bind")
    private var cachedDid: String? = null

    init {
        cachedDid = bindStore.getString("did")
    }

    private fun getBindHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
        headers.putAll(HttpClient.getCommonParams())
        return headers
    }

    @JvmStatic
    fun bindDid() {
        if (TokenManager.getInstance().isMediaUser()) {
            PaiLogger.error("DidBindHelper", "bind did return by media login")
            return
        }

        val token = TokenManager.getInstance().getToken()
        if (token.isNullOrEmpty()) {
            PaiLogger.error("DidBindHelper", "bind did return by token null")
            return
        }

        if (TokenManager.getInstance().needsBind()) {
            PaiLogger.error("DidBindHelper", "bind did return by token old")
            return
        }

        val bdDid = DeviceIdManager.getDid()
        if (bdDid.isNullOrEmpty()) {
            PaiLogger.error("DidBindHelper", "bind did return by bddid null")
            return
        }

        // Compares against a fresh getDid() call rather than bdDid, and an empty or missing cached
        // id never counts as already bound.
        if (!cachedDid.isNullOrEmpty() && cachedDid == DeviceIdManager.getDid()) {
            PaiLogger.error("DidBindHelper", "bind did return by bddid bind")
            return
        }

        val url = bindUrl + "?siteid=" + CoreSettings.siteId
        HttpClient.newRequest().url(url)
            .header("Content-Type", "application/x-www-form-urlencoded")
            .headers(getBindHeaders())
            .enqueue(object : Callback<String>() {
                override fun onFailure(
                    request: HttpCall<out HttpCall<*>>?,
                    code: Int,
                    message: String?,
                    e: Throwable?
                ) {
                    super.onFailure(request, code, message, e)
                    PaiLogger.warn("DidBindHelper", "bind did: ${code}, ${message}", e)
                }

                override fun onSuccess(
                    request: HttpCall<out HttpCall<*>>?,
                    response: HttpResult<String>?
                ) {
                    super.onSuccess(request, response)
                    PaiLogger.error("DidBindHelper", "bind did: ${response?.body}")
                    // Saved only on success, so a failed call leaves the store unchanged and the
                    // next bindDid tries again.
                    bindStore.putString("did", DeviceIdManager.getDid())
                }
            })
    }
}
