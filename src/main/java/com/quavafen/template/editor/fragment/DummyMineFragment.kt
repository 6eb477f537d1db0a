/*
 * Shows a screen with two entries that open ContextNavigator's navigate and feedback targets, and
 * registers the fragment with ARouter under the path below. The base class obtains the binding
 * through createViewBinding, which delegates to inflateBinding, and then exposes it as binding for
 * initListeners. Views looked up by id are memoized in viewCache until onDestroyView clears it, so
 * cached views are dropped along with the hierarchy they came from.
 */
package com.quavafen.template.editor.fragment

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.quavafen.template.databinding.FragmentDummyMineBinding
import com.tools.base.fragment.LazyAbstractFragment
import java.util.LinkedHashMap
import unnamed.ContextNavigator
import unnamed.StringDecoder

/**
 * ARouter can build this fragment from this path string instead of a direct class reference.
 */
@Route(path = "/166235/DummyMineFragment")
class DummyMineFragment : LazyAbstractFragment<FragmentDummyMineBinding>() {
    /**
     * Keyed by view id; entries are valid only while the current view exists, since they point
     * into that hierarchy.
     */
    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun initData() {
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

    override fun onLazyLoad() {
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    override fun onLazyUnload() {}

    fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDummyMineBinding {
        // Inflated without the container, so the root is not attached and gets no layout params
        // from a parent.
        val inflated = FragmentDummyMineBinding.inflate(inflater)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return inflated
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDummyMineBinding {
        val viewBinding = inflateBinding(inflater, container)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return viewBinding
    }

    override fun initListeners() {
        // requireContext throws IllegalStateException if a click is handled while the fragment is
        // not attached to a context.
        binding.firstEntry.setOnClickListener { ContextNavigator.navigate(requireContext()) }
        binding.secondEntry.setOnClickListener { ContextNavigator.openFeedback(requireContext()) }
    }

    /**
     * Captured once at construction, so it stays the same when the view is destroyed and
     * recreated.
     */
    private val createTime = System.currentTimeMillis()

    fun getCreateTime(): Long {
        val time = createTime
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return time
    }

    private fun doNothing() {}

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so a recreated view never gets stale views from the old hierarchy, and
        // the cache does not keep the old views alive.
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    // Looks the view up once in the fragment's view and keeps it for later calls.
    fun findCachedView(id: Int): View? {
        // A null result, from a missing view or an unknown id, is not stored, so a later call
        // looks the id up again.
        val cached = viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return cached
    }

}
