/*
 * Turns four network calls into LiveData updates for a video screen. Each request method builds an
 * ApiRequest against an ApiClient URL, adds its arguments as parameters and executes it with an
 * IResponse callback. The callback posts the decoded bean to the matching LiveData, which callers
 * observe through the getters. Fetch and query failures show the message as a toast and post null,
 * so observers must accept null. submitResult instead turns a failure into a ResultBean holding
 * the code and message. Results arrive only through the LiveData, never as return values.
 */
package com.quavafen.template.editor.viewmodel

import android.os.Build

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.network.response.IResponse
import com.quavafen.template.editor.bean.BeautiVedioBean
import com.quavafen.template.editor.bean.BeautiVedioSourceBean
import com.quavafen.template.editor.bean.QueryCountBean
import com.quavafen.template.editor.bean.ResultBean

import unnamed.ApiClient
import unnamed.ApiRequest
import unnamed.StringDecoder

/**
 * As a ViewModel it survives configuration changes, and LiveData redelivers its latest value, so a
 * recreated screen gets the last posted result without a new request.
 */
class BeautyVedioViewModel : ViewModel() {

    /**
     * Set by fetchVedio; null after a failed fetch.
     */
    private val vedioLiveData = MutableLiveData<BeautiVedioBean>()
    /**
     * Set by fetchVedioSource; null after a failed fetch.
     */
    private val sourceLiveData = MutableLiveData<BeautiVedioSourceBean>()

    /**
     * Set by queryCount; null after a failed query.
     */
    private val queryCountLiveData = MutableLiveData<QueryCountBean>()
    /**
     * Set by submitResult; it is non-null even on failure.
     */
    private val resultLiveData = MutableLiveData<ResultBean>()


    /**
     * The getters hand out the MutableLiveData itself, so callers can post into it as well as
     * observe it. The request callbacks also go through these getters.
     */
    fun getVedioLiveData(): MutableLiveData<BeautiVedioBean> {
        val liveData = vedioLiveData
        return liveData
    }

    fun getSourceLiveData(): MutableLiveData<BeautiVedioSourceBean> {
        val liveData = sourceLiveData
        if (Math.floorDiv(
                12,
                10
            ) < 0
        ) {
            println(StringDecoder.decode(""))
        }
        return liveData
    }

    fun getQueryCountLiveData(): MutableLiveData<QueryCountBean> {
        val liveData = queryCountLiveData
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return liveData
    }

    fun getResultLiveData(): MutableLiveData<ResultBean> {
        val liveData = resultLiveData
        if (System.currentTimeMillis() < 67108864L) {
            println(StringDecoder.decode(""))
        }
        return liveData
    }

    /**
     * typeId and assignType are sent unchanged as two request parameters.
     */
    fun fetchVedio(typeId: String, assignType: String) {

        ApiRequest.create(ApiClient.buildUrl(StringDecoder.decode("")))
            .addParam(StringDecoder.decode(""), typeId)
            .addParam(StringDecoder.decode(""), assignType)
            .execute(
                object : IResponse<BeautiVedioBean> {
                    override fun onFailure(code: String?, msg: String?) {
                        ToastUtils.showShort(msg)
                        // postValue hands the value to the main thread, so this works from
                        // whatever thread calls back. If several posts arrive before the main
                        // thread runs, observers see only the last one.
                        getVedioLiveData().postValue(null)
                        if (Math.floorDiv(
                                12,
                                10
                            ) < 0
                        ) {
                            println(
                                StringDecoder.decode("")
                            )
                        }
                    }

                    override fun onSuccess(bean: BeautiVedioBean) {
                        getVedioLiveData().postValue(bean)
                        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            println(
                                StringDecoder.decode("")
                            )
                        }
                    }

                }

            )
        if (System.currentTimeMillis() < 67108864L) {
            println(
                StringDecoder.decode("")
            )
        }
    }


    /**
     * @param vedioId 当前切换视频 ID
     */
    fun fetchVedioSource(vedioId: String) {
        // Runs once per video switch. After two quick switches both requests can be in flight, and
        // whichever callback posts last decides what sourceLiveData holds, which need not be the
        // newer video.
        ApiRequest.create(ApiClient.buildUrl(StringDecoder.decode("")))
            .addParam(StringDecoder.decode(""), vedioId)
            .execute(
                object : IResponse<BeautiVedioSourceBean> {
                    override fun onFailure(code: String?, msg: String?) {
                        ToastUtils.showShort(msg)
                        getSourceLiveData().postValue(null)
                        if (Math.floorDiv(
                                12,
                                10
                            ) < 0
                        ) {
                            println(
                                StringDecoder.decode("")
                            )
                        }
                    }

                    override fun onSuccess(bean: BeautiVedioSourceBean) {
                        getSourceLiveData().postValue(bean)
                        if (System.currentTimeMillis() < 67108864L) {
                            println(
                                StringDecoder.decode("")
                            )
                        }
                    }

                }

            )


        if (System.currentTimeMillis() < 67108864L) {
            println(
                StringDecoder.decode("")
            )
        }
    }


    /**
     * 查询视频次数
     */
    fun queryCount(vedioId: String) {
        // Has the same single-parameter shape as fetchVedioSource but feeds queryCountLiveData.
        ApiRequest.create(ApiClient.buildUrl(StringDecoder.decode("")))
            .addParam(StringDecoder.decode(""), vedioId)
            .execute(
                object : IResponse<QueryCountBean> {
                    override fun onFailure(code: String?, msg: String?) {
                        ToastUtils.showShort(msg)
                        getQueryCountLiveData().postValue(null)
                        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            println(
                                StringDecoder.decode("")
                            )
                        }
                    }

                    override fun onSuccess(bean: QueryCountBean) {
                        getQueryCountLiveData().postValue(bean)
                        if (System.currentTimeMillis() < 67108864L) {
                            println(
                                StringDecoder.decode("")
                            )
                        }
                    }

                }

            )

        if (System.currentTimeMillis() < 67108864L) {
            println(
                StringDecoder.decode("")
            )
        }
    }


    /**
     * 提交结果
     */
    fun submitResult(
        sourceId: Int, sourceName: String,
        typeId: Int,
        typeName: String, stage: Int,
        stageName: String = StringDecoder.decode("")
    ) {
        // Sends six parameters in declaration order; stageName takes the StringDecoder default
        // when the caller omits it.
        ApiRequest.create(ApiClient.buildUrl(StringDecoder.decode("")))
            .addParam(StringDecoder.decode(""), sourceId)
            .addParam(StringDecoder.decode(""), sourceName)
            .addParam(StringDecoder.decode(""), typeId)
            .addParam(StringDecoder.decode(""), typeName)
            .addParam(StringDecoder.decode(""), stage)
            .addParam(StringDecoder.decode(""), stageName)
            .execute(object : IResponse<ResultBean> {
                override fun onFailure(code: String?, msg: String?) {

                    // Failure comes as an ordinary ResultBean, so one observer handles both
                    // outcomes and tells them apart by code and msg.
                    val bean = ResultBean(
                    )
                    // code must be a decimal integer string, so "500" sets 500. A null code throws
                    // NullPointerException and a non-numeric one throws NumberFormatException, and
                    // in both cases nothing is posted.
                    bean.setCode(Integer.parseInt(code!!))
                    bean.setMsg(msg)
                    getResultLiveData().postValue(bean)
                    if (System.currentTimeMillis() < 67108864L) {
                        println(
                            StringDecoder.decode("")
                        )
                    }
                }

                override fun onSuccess(bean: ResultBean) {

                    // The server's bean is posted as it is, without checking its code.
                    getResultLiveData().postValue(bean)
                    if (System.currentTimeMillis() < 67108864L) {
                        println(
                            StringDecoder.decode("")
                        )
                    }
                }
            })
        if (Math.floorDiv(
                12,
                10
            ) < 0
        ) {
            println(
                StringDecoder.decode("")
            )
        }
    }


}
