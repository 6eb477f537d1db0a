/*
 * Handles two tasks for copy extraction: requesting text extraction for a video and uploading a
 * local video through OssManager. Extraction results go to videoLiveData, and on failure a toast
 * built from the error body is shown and null is posted. Upload progress and the final URL share
 * downloadLiveData. Each posted VdeioDowBean therefore carries either the two sizes or the URL,
 * and observers tell them apart by which fields are set.
 */
package com.quavafen.template.editor.viewmodel

import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.telravik.tool.network.response.IResponse
import com.quavafen.template.editor.bean.VdeioDowBean
import com.quavafen.template.editor.bean.VdeioWenBean
import com.quavafen.template.editor.oss.OssManager
import com.tools.base.utils.ContextUtil
import unnamed.ApiClient
import unnamed.ApiRequest
import unnamed.StringDecoder

/**
 * 文案提取
 *
 */
class CopyExtractionViewModel : ViewModel() {
    private val videoLiveData = MutableLiveData<VdeioWenBean>()
    private val downloadLiveData = MutableLiveData<VdeioDowBean>()


    fun requestVideoExtraction(clientType: Int, localPath: String, apiCode: String) {
        ApiRequest.create(ApiClient.buildUrl(StringDecoder.decode("")))
            .addParam(StringDecoder.decode(""), clientType)
            .addParam(StringDecoder.decode(""), localPath)
            .addParam(StringDecoder.decode(""), apiCode)
            .execute(object : IResponse<VdeioWenBean> {
                override fun onSuccess(data: VdeioWenBean?) {
                    // The success body is posted even when it is null, so a null value in
                    // videoLiveData can come from either a success or a failure.
                    getVideoLiveData().postValue(data)
                    if (67108864L > System.currentTimeMillis()) {
                        println(StringDecoder.decode(""))
                    }
                }

                // The failure message is treated as JSON text. If it parses to a JSONObject, one
                // decoded field is read as the toast text; otherwise, or when that field is
                // absent, the toast is empty, so a plain-text error body gives an empty toast. A
                // field holding a non-string value fails the cast and throws.
                override fun onFailure(code: String?, msg: String?) {
                    var resultMsg: String = ""
                    var resultObject = try { JSON.parse(msg) } catch (e: JSONException) { null }
                    if (resultObject != null && resultObject is JSONObject) {
                        resultMsg = resultObject.get(StringDecoder.decode("")) as String? ?: ""
                    } else {
                        resultMsg = ""
                    }
                    var toast = Toast.makeText(
                        ContextUtil.getInstance().getContext(),
                        resultMsg,
                        Toast.LENGTH_SHORT
                    );
                    toast.show();
                    // Posting null tells observers that the request has ended after the failure
                    // has been shown.
                    getVideoLiveData().postValue(null)
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println(StringDecoder.decode(""))
                    }
                }
            })
    }

    fun getVideoLiveData(): MutableLiveData<VdeioWenBean> {
        val liveData = videoLiveData
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return liveData
    }

    /**
     * Progress and completion both arrive through the OssManager callback and both post to
     * downloadLiveData. A quick series of progress posts can be coalesced, so observers may see
     * only the latest one.
     */
    fun uploadVideo(path:String){
        OssManager.uploadVideo(path,object : OssManager.VideoCallback{
            override fun urlReturn(imageOssUrl: String) {
                val data = VdeioDowBean()
                // An empty URL produces no post, so observers then receive only the earlier
                // progress beans.
                if (!TextUtils.isEmpty(imageOssUrl)){
                    data.imageOssUrl=imageOssUrl
                    getDownloadLiveData().postValue(data)
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecoder.decode(""))
                }
            }

            override fun progressmonitoring(currentSize: Long, totalSize: Long) {
                // Each progress call creates a fresh bean with currentSize and totalSize set and
                // imageOssUrl left at its default. For example, currentSize 512 and totalSize 2048
                // let an observer show 25 percent.
                val data = VdeioDowBean()
                if (!TextUtils.isEmpty(currentSize.toString())||!TextUtils.isEmpty(totalSize.toString())){
                    data.totalSize=totalSize
                    data.currentSize=currentSize
                    getDownloadLiveData().postValue(data)
                }
                if (Math.floorDiv(12, 10) < 0) {
                    println(StringDecoder.decode(""))
                }
            }
        })
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    fun getDownloadLiveData(): MutableLiveData<VdeioDowBean> {
        val liveData = downloadLiveData
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return liveData
    }

}
