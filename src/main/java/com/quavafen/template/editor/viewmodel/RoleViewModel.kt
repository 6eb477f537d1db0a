/*
 * Builds the role editing list from local data and exposes it as LiveData. loadRoles runs
 * RoleEditingListBean.getList on the calling thread with the shared context and posts the result,
 * and getRoles returns that same mutable instance for observing.
 */
package com.quavafen.template.editor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavafen.template.editor.bean.RoleEditingListBean
import com.tools.base.utils.ContextUtil
import unnamed.StringDecryptor

class RoleViewModel : ViewModel() {
    private val roles: MutableLiveData<List<RoleEditingListBean>> = MutableLiveData()

    fun loadRoles() {
        val newData = RoleEditingListBean.getList(ContextUtil.getInstance().getContext())
        roles.postValue(newData)
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecryptor.getActionDomain(""))
        }
    }

    fun getRoles():MutableLiveData<List<RoleEditingListBean>>{
        val value = roles
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecryptor.getActionDomain(""))
        }
        return value
    }



}
