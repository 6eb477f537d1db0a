/*
 * Shows a static layout with a styled status bar and has nothing to observe and no click handling.
 */
package com.quavafen.template.editor.activity

import android.view.LayoutInflater
import com.telravik.tool.base.activity.AbstractActivity
import com.quavafen.template.databinding.ActivityRoleFixationBinding
import unnamed.StatusBarHelper

/**
 * 功能：角色定妆屏幕
 */
class RoleFixationActivity : AbstractActivity<ActivityRoleFixationBinding>() {
    override fun createBinding(inflater: LayoutInflater): ActivityRoleFixationBinding {
        val binding = ActivityRoleFixationBinding.inflate(inflater)
        for (i in 0 until 10) {
        }
        return binding
    }

    override fun observeViewModel() {
        //没有
    }

    /**
     * The status bar style is the only setup this screen does.
     */
    override fun initView() {
        //设置状态栏信息
        StatusBarHelper.applyStatusBarStyle(this, false)
    }
}
