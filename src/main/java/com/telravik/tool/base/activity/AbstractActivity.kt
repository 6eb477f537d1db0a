/*
 * Runs a fixed start-up order in onCreate: ARouter injection, window setup, binding creation and
 * content view, then the view, data and observer hooks. Subclasses do not call these hooks
 * themselves.
 */
package com.telravik.tool.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Base screen: fills @Autowired fields through ARouter, sets the binding's root as content, then runs the hooks.
 */
abstract class AbstractActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Set in onCreate before any hook runs, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        protected set

    protected abstract fun createBinding(inflater: LayoutInflater): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // Runs before setContentView, which is where window features must be requested.
        setupWindow()
        binding = createBinding(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        observeViewModel()
    }

    protected open fun setupWindow() {}

    protected open fun initView() {}

    protected open fun initData() {}

    protected open fun observeViewModel() {}
}
