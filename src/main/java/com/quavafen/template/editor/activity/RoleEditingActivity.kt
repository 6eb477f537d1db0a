/*
 * Shows a list of roles in a horizontal RecyclerView and redraws the list when a role is selected.
 * initView sets the status bar style, wires the back button to finish the screen and asks the view
 * model to load roles. The roles come back through the getRoles observer, which appends them to
 * the shared items list and then builds the adapter.
 */
package com.quavafen.template.editor.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telravik.tool.base.activity.AbstractActivity
import com.quavafen.template.databinding.ActivityRoleEditingBinding
import com.quavafen.template.editor.adapter.RoleEditingListAdapter
import com.quavafen.template.editor.bean.RoleEditingListBean
import com.quavafen.template.editor.viewmodel.RoleViewModel
import unnamed.StatusBarHelper
import unnamed.StringCodec

/**
 * 功能：角色编辑屏幕
 */
class RoleEditingActivity : AbstractActivity<ActivityRoleEditingBinding>() {

    /**
     * Stays null until the first non-null role list arrives, which is why later uses go through ?.
     */
    private var adapter: RoleEditingListAdapter? = null
    private val viewModel: RoleViewModel by viewModels()
    /**
     * Each emission is added to what is already here and nothing clears it, so a second emission
     * of the same roles shows them twice.
     */
    private var items = mutableListOf<RoleEditingListBean>()

    override fun createBinding(inflater: LayoutInflater): ActivityRoleEditingBinding {
        val binding = ActivityRoleEditingBinding.inflate(inflater)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringCodec.decode(""))
        }
        return binding
    }

    override fun observeViewModel() {
        viewModel.apply {
            // The observer is tied to this activity's lifecycle and skips null emissions; each
            // non-null one rebuilds the adapter.
            getRoles().observe(this@RoleEditingActivity) { rolesList ->
                rolesList?.let {
                    items.addAll(rolesList)
                    setupRecyclerView()
                }
            }
        }
    }

    override fun initView() {
        StatusBarHelper.applyStatusBarStyle(this, false)
        binding.apply {
            ivBack.setOnClickListener {
                finish()
            }
        }
        viewModel.loadRoles()
    }

    fun setupRecyclerView() {
        // A new adapter is created on each call, but it always wraps the same items list.
        adapter = RoleEditingListAdapter(items)
        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvList.apply {
            adapter = this@RoleEditingActivity.adapter
            layoutManager = manager
        }
        adapter?.setOnItemSelectedListener(object : RoleEditingListAdapter.OnItemSelectedListener {
            override fun onItemSelected(position: Int, item: RoleEditingListBean) {
                // Any selection redraws every row, not just the one at position.
                adapter?.notifyDataSetChanged()
                if (67108864L > System.currentTimeMillis()) {
                    println(StringCodec.decode(""))
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Opens the screen with a plain explicit intent that carries no extras.
            context.startActivity(Intent(context, RoleEditingActivity::class.java))
            if (67108864L > System.currentTimeMillis()) {
                println(StringCodec.decode(""))
            }
        }
    }
}
