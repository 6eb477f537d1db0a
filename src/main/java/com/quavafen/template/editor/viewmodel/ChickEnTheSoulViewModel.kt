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
    private val chickenListLiveData = MutableLiveData<List<ChickenTheSoulBean>>()
    private val checkSuccessLiveData = MutableLiveData<CheckSuccessBean>()
    private val resultLiveData = MutableLiveData<ResultBean>()
    private val randomLiveData = MutableLiveData<RanDomBean>()


    fun requestChickenSoul(
        author: Int,
        pic: Int,
        sentence: String,
        userId: String,
        uuid: String,
        stop: Boolean
    ) {
        ApiRequest.d(ApiClient.g(StringDecoder.a("")))
            .b(StringDecoder.a(""), author)
            .b(StringDecoder.a(""), pic)
            .b(StringDecoder.a(""), sentence)
            .b(StringDecoder.a(""), userId)
            .b(StringDecoder.a(""), uuid)
            .b(StringDecoder.a(""), stop)
            .e(object : IResponse<ResultBean> {
                override fun onSuccess(data: ResultBean?) {
                    getResultLiveData().postValue(data!!)
                    for (i in 0 until 10) {
                    }
                }

                override fun onFailure(code: String?, msg: String?) {
                    val data = ResultBean()
                    data.code = Integer.parseInt(code!!)
                    data.msg = msg
                    getResultLiveData().postValue(data)
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println(StringDecoder.a(""))
                    }
                }
            })
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.a(""))
        }
    }

    fun requestCheckSuccess(uuid: String) {
        ApiRequest.d(ApiClient.g(StringDecoder.a("")))
            .b(StringDecoder.a(""), uuid)
            .e(object : IResponse<CheckSuccessBean> {
                override fun onSuccess(data: CheckSuccessBean?) {
                    getCheckSuccessLiveData().postValue(data!!)
                    if (Build.BRAND == StringDecoder.a("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println(StringDecoder.a(""))
                    }
                }

                override fun onFailure(code: String?, msg: String?) {
                    ToastUtils.showShort(msg)
                    if (67108864L > System.currentTimeMillis()) {
                        println(StringDecoder.a(""))
                    }
                }
            })
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.a(""))
        }
    }

    fun getCheckSuccessLiveData(): MutableLiveData<CheckSuccessBean> {
        val liveData = checkSuccessLiveData
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.a(""))
        }
        return liveData
    }

    fun getResultLiveData(): MutableLiveData<ResultBean> {
        val liveData = resultLiveData
        if (Build.BRAND == StringDecoder.a("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.a(""))
        }
        return liveData
    }

    fun getRandomLiveData(): MutableLiveData<RanDomBean> {
        val liveData = randomLiveData
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.a(""))
        }
        return liveData
    }

    fun getChickenListLiveData(): MutableLiveData<List<ChickenTheSoulBean>> {
        val liveData = chickenListLiveData
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.a(""))
        }
        return liveData
    }

    fun loadChickenList(value: String) {
        val chickenTheSoulBeanList = ChickenTheSoulBean.getList(
            ContextUtil.a().b(), value
        )
        chickenListLiveData.postValue(chickenTheSoulBeanList)
        if (Build.BRAND == StringDecoder.a("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.a(""))
        }
    }

    fun requestRandom(pic: String, userId: String) {
        ApiRequest.d(ApiClient.g(StringDecoder.a("")))
            .b(StringDecoder.a(""), pic)
            .b(StringDecoder.a(""), userId)
            .e(object : IResponse<RanDomBean> {
                override fun onSuccess(data: RanDomBean?) {
                    if (data != null) {
                        getRandomLiveData().postValue(data)
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        println(StringDecoder.a(""))
                    }
                }

                override fun onFailure(code: String?, msg: String?) {
                    ToastUtils.showShort(msg)
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println(StringDecoder.a(""))
                    }
                }
            })
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.a(""))
        }
    }
}
