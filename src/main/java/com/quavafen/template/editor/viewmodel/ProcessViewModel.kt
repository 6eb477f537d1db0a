/*
 * Holds the editor screen's state. Each public request method builds an ApiRequest against a URL
 * from ApiClient, attaches parameters, and in its IResponse callbacks posts the outcome to a
 * MutableLiveData field that the UI observes, often posting null on failure. Several requests
 * share one field: textLiveData, resultLiveData and pictureMaterialLiveData are each fed by two
 * methods, so an observer sees whichever answer arrives last. Some successes also broadcast an
 * event through LiveDataBus, and many failures show a toast. Uploads go through OssManager, video
 * saving through VideoUtils, and runtime permissions through PermissionX.
 */
package com.quavafen.template.editor.viewmodel

import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.core.bus.LiveDataBus
import com.telravik.tool.network.response.IResponse
import com.quavafen.template.editor.bean.ConfigBean
import com.quavafen.template.editor.bean.FailedBean
import com.quavafen.template.editor.bean.PictureMaterialBean
import com.quavafen.template.editor.bean.ResultBean
import com.quavafen.template.editor.bean.VdeioDowBean
import com.quavafen.template.editor.bean.VedioDownLoadBean
import com.quavafen.template.editor.oss.OssManager
import com.tools.base.utils.ContextUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.ApiRequest
import unnamed.PermissionX
import unnamed.StringDecoder

class ProcessViewModel : ViewModel() {
    /**
     * Receives null when the request fails, when the response bean is null, or when its list is
     * null or empty; otherwise it receives the list itself, so observers never see an empty list.
     */
    val configListLiveData: MutableLiveData<List<ConfigBean.TypeToConfigDtoListDTO>?> = MutableLiveData()

    /**
     * Written by both requestPictureMaterial and createPicture; it receives null on any failure of
     * either.
     */
    val pictureMaterialLiveData: MutableLiveData<PictureMaterialBean?> = MutableLiveData()

    /**
     * Written by requestText and requestStringResult; null marks a failure and a fixed decoded
     * string marks success, so the response body is never exposed here.
     */
    val textLiveData = MutableLiveData<String?>()
    /**
     * Only posted when the upload callback returns a non-empty URL; no null is ever posted, so a
     * failed upload leaves observers waiting.
     */
    val imageUrlLiveData = MutableLiveData<VdeioDowBean?>()

    /**
     * On requestResult failure it receives a ResultBean carrying the error code and msg, while
     * submitResult posts null on failure, so observers must handle both shapes.
     */
    val resultLiveData = MutableLiveData<ResultBean?>()

    val messageLiveData = MutableLiveData<String?>()

    /**
     * A new VedioDownLoadBean is posted for every progress callback rather than mutating a shared
     * one.
     */
    val downloadProgressLiveData = MutableLiveData<VedioDownLoadBean?>()

    /**
     * The response body is ignored: success posts a fixed decoded string and a bus event, and
     * failure toasts the server message and posts null.
     */
    fun requestMessage(message: String) {
        ApiRequest.create(ApiClient.buildUrl(StringDecoder.decode("")))
            .addParam(StringDecoder.decode(""), message)
            .execute(object : IResponse<String> {
                override fun onFailure(code: String?, msg: String?) {
                    Toast.makeText(ContextUtil.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show()
                    messageLiveData.postValue(null)
                }

                override fun onSuccess(bean: String?) {
                    LiveDataBus.post(StringDecoder.decode(""), StringDecoder.decode(""))
                    messageLiveData.postValue(StringDecoder.decode(""))
                }

            })
    }

    /**
     * Treats the failure text as a FailedBean JSON body and toasts its msg; null or unparsable
     * input throws into the empty catch, so no toast appears.
     */
    private fun showToastMessage(data: String?) {
        try {
            val bean = JSON.parseObject(data, FailedBean::class.java)
            ToastUtils.showShort(bean.msg)
        } catch (e: Exception) {

        }
    }

    /**
     * Same flow as requestMessage, but it writes to textLiveData and posts to LiveData before
     * sending the bus event.
     */
    fun requestText(data: String) {
        ApiRequest.create(ApiClient.buildUrl(StringDecoder.decode("")))
            .addParam(StringDecoder.decode(""), data)
            .execute(object : IResponse<String> {
                override fun onFailure(code: String?, msg: String?) {
                    Toast.makeText(ContextUtil.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show()
                    textLiveData.postValue(null)
                }

                override fun onSuccess(bean: String?) {
                    textLiveData.postValue(StringDecoder.decode(""))
                    LiveDataBus.post(StringDecoder.decode(""), StringDecoder.decode(""))
                }

            })
    }

    /**
     * Runs the download inside viewModelScope on the IO dispatcher, so the work is tied to this
     * ViewModel's lifetime. Completion and failure only show a toast, and only progress reaches an
     * observer.
     */
    fun downloadVideoInAlbum(activity: FragmentActivity,path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            VideoUtils.downloadVideo(activity, path, object : VideoUtils.VideoDownloadListener {
                override fun onDownloadCompleted(savedUri: String?) {
                    ToastUtils.showShort(StringDecoder.decode(""))

                }

                // For example, a callback with progress 512 and total 2048 posts a bean holding
                // downloadedBytes 512 and totalBytes 2048, which is the quarter point of the
                // download.
                override fun onDownloadProgress(progress: Long, total: Long) {
                    val vedioDownLoadBean = VedioDownLoadBean()
                    vedioDownLoadBean.downloadedBytes = progress
                    vedioDownLoadBean.totalBytes = total

                    // postValue is used because this callback comes from work started on the IO
                    // dispatcher, not from the main thread.
                    downloadProgressLiveData?.postValue(vedioDownLoadBean)
                }

                override fun onDownloadFailed(error: String?) {
                    ToastUtils.showShort(StringDecoder.decode(""))

                }
            })
        }
    }

    /**
     * isBestImageTemplate, true by default, chooses between two endpoints with different
     * parameters. The true branch sends width and a fixed decoded value but no id. The false
     * branch sends id but neither width nor the fixed value. Neither branch sends size.
     */
    fun requestResult(
        type: Int,
        page: Int,
        size: Int,
        width: Int,
        height: Int,
        imageId: String,
        id: String,
        style: String,
        generateFromCameraPhoto:Boolean,
        isBestImageTemplate:Boolean = true
    ) {
        if(isBestImageTemplate){
            ApiRequest.create(ApiClient.buildUrl(StringDecoder.decode("")))
                .addParam(StringDecoder.decode(""), type)
                .addParam(StringDecoder.decode(""), page)
                .addParam(StringDecoder.decode(""), width)
                .addParam(StringDecoder.decode(""), height)
                .addParam(StringDecoder.decode(""), style)
                .addParam(StringDecoder.decode(""),generateFromCameraPhoto )
                .addParam(StringDecoder.decode(""), StringDecoder.decode(""))
                .addParam(StringDecoder.decode(""), imageId)
                .execute(object : IResponse<ResultBean> {
                    // Converts the failure into a ResultBean instead of null so observers can read
                    // the cause; code "500" becomes code 500 with the server message.
                    override fun onFailure(code: String, msg: String?) {
                        val resultBean = ResultBean()
                        resultBean.code = code.toInt()
                        resultBean.msg = msg
                        resultLiveData.postValue(resultBean)
                    }

                    // The bus event is posted before resultLiveData updates, so bus listeners hear
                    // of success first.
                    override fun onSuccess(bean: ResultBean?) {
                        LiveDataBus.post(StringDecoder.decode(""), StringDecoder.decode(""))
                        resultLiveData.postValue(bean)
                    }

                })
        }else{
            ApiRequest.create(ApiClient.buildUrl(StringDecoder.decode("")))
                .addParam(StringDecoder.decode(""), type)
                .addParam(StringDecoder.decode(""), page)
                .addParam(StringDecoder.decode(""), height)
                .addParam(StringDecoder.decode(""), id)
                .addParam(StringDecoder.decode(""), style)
                .addParam(StringDecoder.decode(""),generateFromCameraPhoto )
                .addParam(StringDecoder.decode(""), imageId)
                .execute(object : IResponse<ResultBean> {
                    // Mirrors the true branch's failure handling, packing the parsed code and msg
                    // into a ResultBean for resultLiveData.
                    override fun onFailure(code: String?, msg: String?) {
                        val resultBean = ResultBean()
                        resultBean.code = code!!.toInt()
                        resultBean.msg = msg
                        resultLiveData.postValue(resultBean)
                    }

                    override fun onSuccess(bean: ResultBean?) {
                        LiveDataBus.post(StringDecoder.decode(""), StringDecoder.decode(""))
                        resultLiveData.postValue(bean)
                    }

                })
        }



    }

    /**
     * Sends the finished result's image id, url, id and status; it shares resultLiveData with
     * requestResult.
     */
    fun submitResult(
        imageId: String,
        url: String,
        id: String,
        status: Int
    ) {
        ApiRequest.create(ApiClient.buildUrl(StringDecoder.decode("")))
            .addParam(StringDecoder.decode(""), imageId)
            .addParam(StringDecoder.decode(""), url)
            .addParam(StringDecoder.decode(""),id )
            .addParam(StringDecoder.decode(""),status )
            .execute(object : IResponse<ResultBean> {
                // Unlike requestResult, a failure here toasts whatever showToastMessage can parse
                // from msg and then posts null, not a ResultBean.
                override fun onFailure(code: String?, msg: String?) {

                    showToastMessage(
                        msg
                    )
                    resultLiveData.postValue(null)
                }

                override fun onSuccess(bean: ResultBean?) {
                    LiveDataBus.post(StringDecoder.decode(""), StringDecoder.decode(""))
                    resultLiveData.postValue(bean)
                }

            })
    }

    // 拉取配置
    fun requestConfigList(type: String, basePath: String) {
        ApiRequest.create(ApiClient.buildUrl(StringDecoder.decode("")))
            .addParam(StringDecoder.decode(""), type) .addParam(StringDecoder.decode(""),basePath)
            .execute(object : IResponse<ConfigBean> {
                override fun onFailure(code: String?, msg: String?) {
                    configListLiveData.postValue(null)
                }

                override fun onSuccess(bean: ConfigBean?) {
                    // The null-bean case and the null-or-empty-list case both post null, so
                    // observers only need one check for "no config".
                    if (bean == null) {
                        configListLiveData.postValue(null)
                    } else if (bean?.typeToConfigDtoList.isNullOrEmpty()) {
                        configListLiveData.postValue(null)
                    } else {
                        configListLiveData.postValue(bean?.typeToConfigDtoList)
                    }
                }
            })
    }

    // 上传图片，拿到地址后通知
    fun uploadImage(path: String) {
        // Hands the local path to OssManager.uploadMusic and waits for urlReturn; an empty urlPath
        // is dropped without posting anything.
        OssManager
            .uploadMusic(path, object : OssManager.MusicCallback {
                override fun urlReturn(urlPath: String) {
                    val bean = VdeioDowBean()
                    if (!TextUtils.isEmpty(urlPath)) {
                        bean.imageOssUrl = urlPath
                        imageUrlLiveData.postValue(bean)
                    }
                }
            })
    }

    fun requestPermissions(
        activity: FragmentActivity, onResult: (valid: Boolean) -> Unit
    ) {
        // Requests two permissions together; onResult gets true only when every one is granted,
        // and the denied lists PermissionX provides are ignored.
        PermissionX.init(activity).permissions(
            listOf(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
            )
        ).request { allGranted, _, _ ->
            if (allGranted) {
                onResult.invoke(true)
            } else {
                onResult.invoke(false)
            }
        }
    }

    /**
     * Sends the material id, size and image id; the response bean is posted as is, including null.
     */
    fun requestPictureMaterial(materialId: String, size: Int, imageId: String) {
        ApiRequest.create(ApiClient.buildUrl(StringDecoder.decode("")))
            .addParam(StringDecoder.decode(""), materialId)
            .addParam(StringDecoder.decode(""), size)
            .addParam(StringDecoder.decode(""), imageId)
            .execute(object : IResponse<PictureMaterialBean> {
                override fun onFailure(code: String?, msg: String?) {
                    // Only one specific failure code gets an extra toast; every failure, matched
                    // or not, still posts null.
                    if(code.equals(StringDecoder.decode(""))){
                        ToastUtils.showShort(StringDecoder.decode(""))
                    }
                    pictureMaterialLiveData.postValue(null)
                }

                override fun onSuccess(bean: PictureMaterialBean?) {
                    pictureMaterialLiveData.postValue(bean)
                }
            })
    }

    /**
     * Kept private and exposed through wordingStatus() as read-only LiveData, so only
     * submitWording can write to it.
     */
    private val wordingStatusLiveData = MutableLiveData<String?>()

    fun wordingStatus(): LiveData<String?> = wordingStatusLiveData

    // 保存文案描述
    fun updateDescription(wordingKey: String, description: String) {
        ApiRequest.create(ApiClient.buildUrl(StringDecoder.decode("")))
            .addParam(StringDecoder.decode(""), wordingKey)
            .addParam(StringDecoder.decode(""), description)
            .execute(object : IResponse<String> {
                override fun onFailure(code: String?, msg: String?) {
                    ToastUtils.showShort(msg)
                }

                override fun onSuccess(bean: String?) {
                }
            })
    }

    // 提交文案
    fun submitWording(wordingKey: String) {
        // Success posts a fixed decoded string and failure posts null after a toast, giving
        // wordingStatus() observers a simple two-state result.
        ApiRequest.create(ApiClient.buildUrl(StringDecoder.decode("")))
            .addParam(StringDecoder.decode(""), wordingKey)
            .execute(object : IResponse<String> {
                override fun onFailure(code: String?, msg: String?) {
                    ToastUtils.showShort(msg)
                    wordingStatusLiveData.postValue(null)
                }

                override fun onSuccess(bean: String?) {
                    wordingStatusLiveData.postValue(StringDecoder.decode(""))
                }
            })
    }

    // 文案生成图片
    fun createPicture(category: String, index: Int, wordingText: String) {
        // Sends category, index and the wording text. The result lands in pictureMaterialLiveData,
        // the same field requestPictureMaterial writes to.
        ApiRequest.create(ApiClient.buildUrl(StringDecoder.decode("")))
            .addParam(StringDecoder.decode(""), category)
            .addParam(StringDecoder.decode(""), index)
            .addParam(StringDecoder.decode(""), wordingText)
            .execute(object : IResponse<PictureMaterialBean> {
                override fun onFailure(code: String?, msg: String?) {
                    ToastUtils.showShort(msg)
                    pictureMaterialLiveData.postValue(null)
                }

                override fun onSuccess(bean: PictureMaterialBean?) {
                    pictureMaterialLiveData.postValue(bean)
                }
            })
    }

    /**
     * Behaves like requestText on textLiveData but sends path and source and posts no bus event on
     * success.
     */
    fun requestStringResult(path: String, source: String) {
        ApiRequest.create(ApiClient.buildUrl(StringDecoder.decode("")))
            .addParam(StringDecoder.decode(""), path)
            .addParam(StringDecoder.decode(""), source)
            .execute(object : IResponse<String> {
                override fun onFailure(code: String?, msg: String?) {
                    Toast.makeText(ContextUtil.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show()
                    textLiveData.postValue(null)
                }

                override fun onSuccess(bean: String?) {
                    textLiveData.postValue(StringDecoder.decode(""))
                }
            })
    }
}
