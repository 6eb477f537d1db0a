/*
 * Shows the start-up view for STARTUP_MILLIS, then swaps in the tab layout, builds a tab button
 * and a hidden fragment for each routed page, and selects the first. Selecting a tab hides the old
 * fragment, capped at STARTED, and shows the new one at RESUMED in one commitNow, so only the
 * visible page is resumed. The selected index starts at -1 and is the state select compares
 * against.
 */
package com.quavafen.template.module.launch

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.quavafen.template.R
import com.quavafen.template.databinding.ViewMainStartupBinding
import com.quavafen.template.databinding.ViewMainTabBinding
import unnamed.TabNavigator

/**
 * The app's first screen: the start-up view, then the tab host. Each tab's page comes from its
 * ARouter route; a tab whose page is not routed is left out. [TabNavigator] switches tabs by
 * their names (the route paths). A page is told when it shows or hides through its user-visible hint.
 */
class LaunchActivity : AppCompatActivity(), TabNavigator.TabHost {

    private class Tab(val name: String, val fragment: Fragment, val view: ViewMainTabBinding)

    private val tabs = mutableListOf<Tab>()
    private val handler = Handler(Looper.getMainLooper())
    private var selected = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ViewMainStartupBinding.inflate(layoutInflater).root)
        handler.postDelayed({ showTabs() }, STARTUP_MILLIS)
    }

    private fun showTabs() {
        // The delayed call can arrive after the user has left the screen; building tabs then would
        // touch a finishing activity.
        if (isFinishing || isDestroyed) return
        setContentView(R.layout.activity_main_tabs)
        val bar = findViewById<LinearLayout>(R.id.tab_bar)!!
        val transaction = supportFragmentManager.beginTransaction()
        for ((path, title, icon) in TABS) {
            val fragment = ARouter.getInstance().build(path).navigation() as? Fragment ?: continue
            val view = ViewMainTabBinding.inflate(layoutInflater, bar, false)
            view.tabName.setText(title)
            view.tabIcon.setImageResource(icon)
            // Taken before adding, so it equals this tab's place in tabs even when earlier routes
            // were skipped: with Home missing, Mine gets index 0.
            val index = tabs.size
            view.root.setOnClickListener { select(index) }
            bar.addView(view.root, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
            // Tagged with the route path. Each page starts hidden and capped at STARTED, so none
            // resumes until it is selected.
            transaction.add(R.id.tab_content, fragment, path).hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            tabs.add(Tab(path, fragment, view))
        }
        // Synchronous, so every fragment is attached before select runs on it.
        transaction.commitNow()
        TabNavigator.register(this)
        if (tabs.isNotEmpty()) select(0)
    }

    private fun select(index: Int) {
        if (index == selected) return
        val transaction = supportFragmentManager.beginTransaction()
        // Empty on the first selection, when selected is -1 and getOrNull returns null.
        tabs.getOrNull(selected)?.let {
            transaction.hide(it.fragment).setMaxLifecycle(it.fragment, Lifecycle.State.STARTED)
            it.view.root.isSelected = false
            it.fragment.userVisibleHint = false
        }
        val tab = tabs[index]
        transaction.show(tab.fragment).setMaxLifecycle(tab.fragment, Lifecycle.State.RESUMED).commitNow()
        tab.fragment.userVisibleHint = true
        tab.view.root.isSelected = true
        selected = index
    }

    override fun onSwitchTab(tab: String) {
        val index = tabs.indexOfFirst { it.name == tab }
        if (index >= 0) select(index)
    }

    override fun onDestroy() {
        // Drops the pending start-up switch so showTabs is not run after destruction.
        handler.removeCallbacksAndMessages(null)
        TabNavigator.unregister(this)
        super.onDestroy()
    }

    companion object {
        const val STARTUP_MILLIS = 1500L
        /** The tabs: route path, title, icon. */
        val TABS = listOf(
            Triple("/166235/HomeFragment", R.string.tab_home, R.drawable.tab_home),
            Triple("/166235/MineFragment", R.string.tab_mine, R.drawable.tab_mine),
        )
    }
}
