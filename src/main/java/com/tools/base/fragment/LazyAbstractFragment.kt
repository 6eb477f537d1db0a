package com.tools.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import unnamed.TabNavigator

/**
 * Base tab page: builds its binding, runs the set-up hooks once the view exists, and loads its data the first
 * time it is shown ([onLazyLoad]); [onFragmentVisible]/[onFragmentPause] follow each resume and pause.
 */
abstract class LazyAbstractFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB
        protected set

    private var lazyLoaded = false

    protected abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        observeViewModels()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            onLazyLoad()
        }
        onFragmentVisible()
    }

    override fun onPause() {
        super.onPause()
        onFragmentPause()
    }

    override fun onDestroyView() {
        if (lazyLoaded) {
            lazyLoaded = false
            onLazyUnload()
        }
        super.onDestroyView()
    }

    /** The sub-tab a caller asked for through [TabNavigator.switchTab]; "" once taken. */
    protected fun getSelectTabName(): String? = TabNavigator.selectTabName

    protected fun setSelectTabName(name: String) {
        TabNavigator.selectTabName = name
    }

    protected open fun initViews() {}

    protected open fun initListeners() {}

    protected open fun observeViewModels() {}

    protected open fun initData() {}

    protected open fun onLazyLoad() {}

    protected open fun onLazyUnload() {}

    protected open fun onFragmentVisible() {}

    protected open fun onFragmentPause() {}
}
