/*
 * Requests a single picture material from the server for a picture value and publishes the
 * response through LiveData. loadPicture uses the loading flag to drop calls while a request is
 * outstanding. Both callbacks post to material before clearing that flag, and a failure also shows
 * a short toast, so observers see null both for failures and for an empty successful response.
 */
package com.quavafen.template.editor.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.telravik.tool.network.response.IResponse
import com.quavafen.template.editor.bean.PictureMaterialBean
import com.tools.base.utils.ContextUtil
import unnamed.ApiClient
import unnamed.ApiRequest
import unnamed.StringDecryptor

class PictureMaterViewModel : ViewModel() {
    private val material: MutableLiveData<PictureMaterialBean> = MutableLiveData()
    /**
     * True from just before a request is sent until its success or failure callback runs; it is a
     * plain field with no volatile or lock.
     */
    var loading: Boolean = false
        get() {
            val value = field
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecryptor.getActionDomain(""))
            }
            return value
        }
        set(value) {
            field = value
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecryptor.getActionDomain(""))
            }
        }

    fun loadPicture(pic: String) {

        // Ignore new requests while one is still running
        if (loading) {
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecryptor.getActionDomain(""))
            }
            return
        }
        // Set before the request is built, so any later call returns early above until a callback
        // clears it.
        loading = true
        ApiRequest.create(ApiClient.buildUrl(StringDecryptor.getActionDomain("")))
            .addParam(StringDecryptor.getActionDomain(""), pic)
            .execute(object : IResponse<PictureMaterialBean> {
                override fun onSuccess(response: PictureMaterialBean?) {
                    material.postValue(response)
                    loading = false
                    if (67108864L > System.currentTimeMillis()) {
                        println(StringDecryptor.getActionDomain(""))
                    }
                }

                override fun onFailure(code: String?, msg: String?) {
                    // The error text comes from the JSON body, if there is one
                    val errorMsg: String = (try { JSON.parse(msg) } catch (e: JSONException) { null })?.let {
                        if(it is JSONObject){
                            it[StringDecryptor.getActionDomain("")] as String?
                        }else ""
                    }?:""
                    Toast.makeText(ContextUtil.getInstance().getContext(), errorMsg , Toast.LENGTH_SHORT).show()
                    material.postValue(null)
                    loading = false
                    if (Math.floorDiv(12, 10) < 0) {
                        println(StringDecryptor.getActionDomain(""))
                    }
                }

            })
    }

    /**
     * Returns the mutable instance itself, so callers can post to it as well as observe it.
     */
    fun getMaterial(): MutableLiveData<PictureMaterialBean> {
        val value = material
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.getActionDomain(""))
        }
        return value
    }
}
