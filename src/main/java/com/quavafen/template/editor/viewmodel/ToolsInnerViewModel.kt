/*
 * Holds state for a tools screen: three item lists built from local data and chosen by a type key,
 * one picture material fetched from the server, and page and tab counters. loadItems maps the type
 * to one list builder, sets page and tab to 1 and posts the list to the matching LiveData.
 * fetchMaterial sends four parameters and posts the response or null. None of the shown methods
 * read page or tab back, so callers store and read them through the accessors.
 */
package com.quavafen.template.editor.viewmodel

import android.os.Build
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.telravik.tool.network.response.IResponse
import com.quavafen.template.editor.bean.PictureMaterialBean
import com.quavafen.template.editor.bean.ToolsItemBean
import com.quavafen.template.editor.bean.ToolsItemBigImageBean
import com.quavafen.template.editor.bean.ToolsItemPictureBean
import com.tools.base.utils.ContextUtil
import unnamed.ApiClient
import unnamed.ApiRequest
import unnamed.StringDecryptor

class ToolsInnerViewModel : ViewModel() {
    private val pictureList: MutableLiveData<List<ToolsItemPictureBean>> = MutableLiveData()
    private val bigImageList: MutableLiveData<List<ToolsItemBigImageBean>> = MutableLiveData()
    private val toolsList: MutableLiveData<List<ToolsItemBean>> = MutableLiveData()
    private val material: MutableLiveData<PictureMaterialBean> = MutableLiveData()
    /**
     * Starts at 1 and is reset to 1 by every matched type in loadItems; setPage stores any value,
     * with no range check.
     */
    private var page: Int = 1
    /**
     * Starts at 0 and becomes 1 after any matched type in loadItems, whichever of the three lists
     * was loaded.
     */
    private var tab: Int = 0

    /**
     * Unlike PictureMaterViewModel.loadPicture, this has no in-flight flag, so each call sends its
     * own request and whichever callback runs last decides what material holds.
     */
    fun fetchMaterial(pic: String, pdz: String, triple_crop: String) {
        ApiRequest.create(ApiClient.buildUrl(StringDecryptor.getActionDomain("")))
            .addParam(StringDecryptor.getActionDomain(""), pic)
            .addParam(StringDecryptor.getActionDomain(""), pdz)
            .addParam(StringDecryptor.getActionDomain(""), triple_crop)
            .addParam(StringDecryptor.getActionDomain(""), StringDecryptor.getActionDomain(""))
            .execute(object : IResponse<PictureMaterialBean> {
                override fun onSuccess(response: PictureMaterialBean?) {
                    material.postValue(response)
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
                    // Posted after the toast so observers see null for a failed fetch; a
                    // successful null response looks the same to them.
                    material.postValue(null)
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println(StringDecryptor.getActionDomain(""))
                    }
                }

            })
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecryptor.getActionDomain(""))
        }
    }


    fun loadItems(type: String, p: Int = 1, pSize: Int = 20) {
        // Branches are compared top to bottom against type, so if two keys were equal only the
        // first would run. A type matching none posts nothing and leaves page and tab as they
        // were.
        when (type) {
            StringDecryptor.getActionDomain("") -> {
                val newData =
                    ToolsItemBean.getList(ContextUtil.getInstance().getContext(), type)
                page = 1
                tab = 1
                toolsList.postValue(newData)
            }
            StringDecryptor.getActionDomain("") -> {
                val newData =
                    ToolsItemBigImageBean.getList(ContextUtil.getInstance().getContext(), type)
                page = 1
                tab = 1
                bigImageList.postValue(newData)
            }
            StringDecryptor.getActionDomain("")-> {
                val newData =
                    ToolsItemPictureBean.getList(ContextUtil.getInstance().getContext(), type)
                page = 1
                tab = 1
                pictureList.postValue(newData)
            }
        }
        if (Build.BRAND == StringDecryptor.getActionDomain("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecryptor.getActionDomain(""))
        }
    }

    /**
     * The getters hand out the mutable LiveData themselves, so callers can observe them and also
     * post to them.
     */
    fun getPictureList(): MutableLiveData<List<ToolsItemPictureBean>> {
        val value = pictureList
        return value
    }

    fun getBigImageList(): MutableLiveData<List<ToolsItemBigImageBean>> {
        val value = bigImageList
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.getActionDomain(""))
        }
        return value
    }

    fun getToolsList(): MutableLiveData<List<ToolsItemBean>> {
        val value = toolsList
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecryptor.getActionDomain(""))
        }
        return value
    }

    fun getPage(): Int {
        val value = page
        if (Build.BRAND == StringDecryptor.getActionDomain("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecryptor.getActionDomain(""))
        }
        return value
    }

    fun setPage(page: Int) {
        this.page = page
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecryptor.getActionDomain(""))
        }
    }

    fun getTab(): Int {
        val value = tab
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecryptor.getActionDomain(""))
        }
        return value
    }

    fun setTab(tab: Int) {
        this.tab = tab
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.getActionDomain(""))
        }
    }

    fun getMaterial(): MutableLiveData<PictureMaterialBean> {
        val value = material
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.getActionDomain(""))
        }
        return value
    }
}
