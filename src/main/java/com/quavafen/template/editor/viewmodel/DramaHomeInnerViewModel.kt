/*
 * Supplies two lists for a tab key: wallpaper records and HomeLableMoneyBean entries. Each is read
 * from its bean's getList with the context from ContextUtil and posted to its own LiveData. Both
 * load methods also record the requested page number, which callers read back through getPageNum
 * alongside a separately set page size.
 */
package com.quavafen.template.editor.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavafen.template.editor.bean.HomeLableMoneyBean
import com.quavafen.template.editor.bean.WallPaperSourceBean
import com.tools.base.utils.ContextUtil
import unnamed.StringDecoder

class DramaHomeInnerViewModel : ViewModel() {
    private val wallPaperLiveData = MutableLiveData<List<WallPaperSourceBean.RecordsBean>>()
    private val labelMoneyLiveData = MutableLiveData<List<HomeLableMoneyBean>>()
    /**
     * Each load call and each setPageNum call overwrites this value, so it reflects the latest
     * request for either list.
     */
    private var pageNum: Int = 1
    /**
     * Starts at 1 and changes only through setPageSize.
     */
    private var pageSize: Int = 1

    /**
     * Reads the whole list for the tab at once on the calling thread, stores pageNumber, and posts
     * the list.
     */
    fun loadWallPapers(tab: String, pageNumber: Int = 1, pageSize: Int = 20) {
        val list = WallPaperSourceBean.RecordsBean.getList(ContextUtil.getInstance().getContext(),tab)
        this.pageNum = pageNumber
        wallPaperLiveData.postValue(list)
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

    fun loadLabelMoney(tab: String, pageNumber: Int = 1, pageSize: Int = 20) {
        val list =
            HomeLableMoneyBean.getList(ContextUtil.getInstance().getContext(), tab)
        this.pageNum = pageNumber
        labelMoneyLiveData.postValue(list)
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

    fun getWallPaperLiveData(): MutableLiveData<List<WallPaperSourceBean.RecordsBean>> {
        val liveData = wallPaperLiveData
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
        return liveData
    }

    fun getLabelMoneyLiveData(): MutableLiveData<List<HomeLableMoneyBean>> {
        val liveData = labelMoneyLiveData
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return liveData
    }

    fun getPageNum(): Int {
        val value = pageNum
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return value
    }

    fun getPageSize(): Int {
        val value = pageSize
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
        return value
    }

    fun setPageNum(pageNum: Int) {
        this.pageNum = pageNum
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }
}
