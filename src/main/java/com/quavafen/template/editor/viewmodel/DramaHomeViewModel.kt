/*
 * Fetches each piece of Home data with its own ApiRequest and hands it to observers through
 * LiveData. The exception is the category list, one ArrayList returned at once and filled later in
 * place. Every request callback writes with setValue, so those callbacks must run on the main
 * thread. The banner list is built on an IO coroutine and published with postValue. A failure
 * shows up as null in the matching LiveData, or as -1 in status for the categories.
 */
package com.quavafen.template.editor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavafen.template.editor.bean.DramaPagerCategoryBean
import com.quavafen.template.editor.bean.DramaPagerCategoryBeanWrapper
import com.quavafen.template.editor.bean.HomeBannerBean
import com.quavafen.template.editor.bean.HomeConfiAbBean
import com.quavafen.template.editor.bean.HomeH5UrlBean
import com.telravik.tool.network.response.IResponse
import com.tools.base.utils.ContextUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.ApiRequest
import unnamed.StringDecoder

/**
 * The Home and Mine tabs' data: the category list (one list, filled in place from the server; [getStatus] tells
 * when it changed), the H5 page addresses, the A/B config and the earnings ticker's entries.
 */
class DramaHomeViewModel : ViewModel() {
    private val categoryList = ArrayList<DramaPagerCategoryBean>()
    private val bannerList = MutableLiveData<MutableList<HomeBannerBean>?>()
    private val configAb = MutableLiveData<HomeConfiAbBean?>()
    private val status = MutableLiveData<Int>()
    private val h5Url = MutableLiveData<HomeH5UrlBean?>()

    fun getCategoryList(): MutableList<DramaPagerCategoryBean> = getCategoryList(StringDecoder.decode(""))

    /**
     * Sends a request only while the list is empty, so once it is filled, later calls return it
     * without a request, whatever type they pass. After a success the list is cleared and refilled
     * and status gets the new size. So status 0 means an empty answer, and the next call asks
     * again. A failure sets -1 and leaves the list untouched.
     */
    fun getCategoryList(type: String): MutableList<DramaPagerCategoryBean> {
        if (categoryList.isEmpty()) {
            ApiRequest.create(ApiClient.buildUrl(StringDecoder.decode("")))
                .addParam(StringDecoder.decode(""), type)
                .execute(object : IResponse<DramaPagerCategoryBeanWrapper> {
                    override fun onSuccess(result: DramaPagerCategoryBeanWrapper?) {
                        categoryList.clear()
                        result?.categoryList?.let { categoryList.addAll(it) }
                        status.value = categoryList.size
                    }

                    override fun onFailure(code: String?, msg: String?) {
                        status.value = -1
                    }
                })
        }
        return categoryList
    }

    fun requestHomeData() {
        ApiRequest.create(ApiClient.buildUrl(StringDecoder.decode("")))
            .execute(object : IResponse<HomeH5UrlBean> {
                override fun onSuccess(result: HomeH5UrlBean?) {
                    h5Url.value = result
                }

                override fun onFailure(code: String?, msg: String?) {
                    h5Url.value = null
                }
            })
        // The banner list is built off the main thread here, so it must be published with
        // postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            bannerList.postValue(HomeBannerBean.getList(ContextUtil.getInstance().context, StringDecoder.decode("")))
        }
    }

    fun requestConfig(key: String) {
        ApiRequest.create(ApiClient.buildUrl(StringDecoder.decode("")))
            .addParam(StringDecoder.decode(""), key)
            .execute(object : IResponse<HomeConfiAbBean> {
                override fun onSuccess(result: HomeConfiAbBean?) {
                    configAb.value = result
                }

                override fun onFailure(code: String?, msg: String?) {
                    configAb.value = null
                }
            })
    }

    fun getBannerList(): LiveData<MutableList<HomeBannerBean>?> = bannerList

    fun getConfigAb(): LiveData<HomeConfiAbBean?> = configAb

    fun getStatus(): LiveData<Int> = status

    fun getH5Url(): LiveData<HomeH5UrlBean?> = h5Url
}
