/*
 * Sends three network requests and builds one local list, and each one publishes its outcome into
 * its own LiveData, which views read through the getters. Every request is built with ApiRequest
 * on a URL from ApiClient.buildUrl, using decoded parameter names. It finishes in an IResponse
 * callback that either posts the parsed bean or handles the failure. Only requestChickenSoul turns
 * a failure into a posted value; the check and random requests show a toast and leave their
 * LiveData unchanged. All updates use postValue, so observers receive them on the main thread, and
 * of several posts made before that thread runs, only the last is delivered.
 */
package com.quavafen.template.editor.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.network.response.IResponse
import com.quavafen.template.editor.bean.CheckSuccessBean
import com.quavafen.template.editor.bean.ChickenTheSoulBean
import com.quavafen.template.editor.bean.RanDomBean
import com.quavafen.template.editor.bean.ResultBean
import com.tools.base.utils.ContextUtil
import unnamed.ApiClient
import unnamed.ApiRequest
import unnamed.StringDecoder

/**
 * 鸡汤心语
 *
 */
class ChickEnTheSoulViewModel : ViewModel() {
    /**
     * Each LiveData keeps only its latest value, and an observer that subscribes after a post
     * still receives that value.
     */
    private val chickenListLiveData = MutableLiveData<List<ChickenTheSoulBean>>()
    private val checkSuccessLiveData = MutableLiveData<CheckSuccessBean>()
    private val resultLiveData = MutableLiveData<ResultBean>()
    private val randomLiveData = MutableLiveData<RanDomBean>()


    /**
     * Sends the six values as request parameters and reports the outcome only through
     * resultLiveData. Callers must observe getResultLiveData to learn whether the request
     * succeeded or failed.
     */
    fun requestChickenSoul(
        author: Int,
        pic: Int,
        sentence: String,
        userId: String,
        uuid: String,
        stop: Boolean
    ) {
        ApiRequest.create(ApiClient.buildUrl(StringDecoder.decode("")))
            .addParam(StringDecoder.decode(""), author)
            .addParam(StringDecoder.decode(""), pic)
            .addParam(StringDecoder.decode(""), sentence)
            .addParam(StringDecoder.decode(""), userId)
            .addParam(StringDecoder.decode(""), uuid)
            .addParam(StringDecoder.decode(""), stop)
            .execute(object : IResponse<ResultBean> {
                override fun onSuccess(data: ResultBean?) {
                    // The success body is asserted non-null, so a response without a body throws
                    // here instead of posting.
                    getResultLiveData().postValue(data!!)
                }

                override fun onFailure(code: String?, msg: String?) {
                    val data = ResultBean()
                    // A failure becomes a ResultBean whose code is the failure code parsed as an
                    // integer, so "500" becomes 500. A null or non-numeric code throws before
                    // anything is posted, and observers then receive no update.
                    data.code = Integer.parseInt(code!!)
                    data.msg = msg
                    getResultLiveData().postValue(data)
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println(StringDecoder.decode(""))
                    }
                }
            })
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Sends the uuid and posts the CheckSuccessBean on success. On failure only a short toast with
     * the server message appears, so checkSuccessLiveData keeps its previous value.
     */
    fun requestCheckSuccess(uuid: String) {
        ApiRequest.create(ApiClient.buildUrl(StringDecoder.decode("")))
            .addParam(StringDecoder.decode(""), uuid)
            .execute(object : IResponse<CheckSuccessBean> {
                override fun onSuccess(data: CheckSuccessBean?) {
                    getCheckSuccessLiveData().postValue(data!!)
                    if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println(StringDecoder.decode(""))
                    }
                }

                override fun onFailure(code: String?, msg: String?) {
                    ToastUtils.showShort(msg)
                    if (67108864L > System.currentTimeMillis()) {
                        println(StringDecoder.decode(""))
                    }
                }
            })
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Returns the same mutable instance on every call, so any caller holding it can also post into
     * it.
     */
    fun getCheckSuccessLiveData(): MutableLiveData<CheckSuccessBean> {
        val liveData = checkSuccessLiveData
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
        return liveData
    }

    fun getResultLiveData(): MutableLiveData<ResultBean> {
        val liveData = resultLiveData
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return liveData
    }

    fun getRandomLiveData(): MutableLiveData<RanDomBean> {
        val liveData = randomLiveData
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return liveData
    }

    fun getChickenListLiveData(): MutableLiveData<List<ChickenTheSoulBean>> {
        val liveData = chickenListLiveData
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return liveData
    }

    /**
     * Builds the list synchronously on the calling thread from the context and value, then posts
     * whatever getList returned without filtering it.
     */
    fun loadChickenList(value: String) {
        val chickenTheSoulBeanList = ChickenTheSoulBean.getList(
            ContextUtil.getInstance().getContext(), value
        )
        chickenListLiveData.postValue(chickenTheSoulBeanList)
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Sends pic and userId as parameters. Unlike requestChickenSoul, a null success body is
     * skipped rather than asserted, and a failure only shows a toast, so observers of
     * randomLiveData see updates only for non-null results.
     */
    fun requestRandom(pic: String, userId: String) {
        ApiRequest.create(ApiClient.buildUrl(StringDecoder.decode("")))
            .addParam(StringDecoder.decode(""), pic)
            .addParam(StringDecoder.decode(""), userId)
            .execute(object : IResponse<RanDomBean> {
                override fun onSuccess(data: RanDomBean?) {
                    if (data != null) {
                        getRandomLiveData().postValue(data)
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        println(StringDecoder.decode(""))
                    }
                }

                override fun onFailure(code: String?, msg: String?) {
                    ToastUtils.showShort(msg)
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println(StringDecoder.decode(""))
                    }
                }
            })
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }
}
