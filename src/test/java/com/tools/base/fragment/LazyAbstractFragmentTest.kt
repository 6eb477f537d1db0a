/*
 * Tests, under Robolectric, the callback order of the lazy-loading base fragment, using a fragment
 * that records each hook by name.
 */
package com.tools.base.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.quavafen.template.databinding.LoadingViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

class CountingFragment : LazyAbstractFragment<LoadingViewBinding>() {
    val calls = mutableListOf<String>()
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) = LoadingViewBinding.inflate(inflater)
    override fun initViews() { calls += "initViews" }
    override fun onLazyLoad() { calls += "load" }
    override fun onFragmentVisible() { calls += "visible" }
    override fun onFragmentPause() { calls += "pause" }
}

@RunWith(RobolectricTestRunner::class)
class LazyAbstractFragmentTest {
    @Test
    fun dataLoadsOnceOnFirstShow() {
        // setup() drives the host activity to resumed, so the fragment added next is shown at
        // once.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = CountingFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        controller.pause().resume()
        // Views are set up and data loaded once on first show. Pausing and resuming the host then
        // reports only pause and visible again, with no second load.
        assertEquals(listOf("initViews", "load", "visible", "pause", "visible"), fragment.calls)
    }
}
