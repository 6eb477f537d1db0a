package com.quavafen.template.editor.fragment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import unnamed.ApiRequestTest

/** Shows a tab page in an activity (not drawn: the label rows' hidden colours can't be parsed). */
fun <F : Fragment> showInActivity(fragment: F): F {
    MMKV.initialize(RuntimeEnvironment.getApplication())
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsTheServersCategoriesAndPageAddressAndALabelTapSwitchesThePager() {
        val fragment = showInActivity(HomeFragment())
        ApiRequestTest.awaitMain { fragment.getLabelAdapter()?.itemCount == 2 && fragment.getHomeUrl().isNotEmpty() }
        val labels = fragment.getLabelAdapter()!!
        assertEquals(listOf("stand-in", "stand-in 2"), labels.getCategories()!!.map { it.name })
        assertEquals(2, fragment.binding.viewPager.adapter!!.itemCount)
        assertEquals(server.url + "/sample.txt", fragment.getHomeUrl())
        assertEquals(View.VISIBLE, fragment.binding.layoutContent.visibility)

        labels.getLabelClickListener()!!.onClick(1, labels.getCategories()!![1])
        assertEquals(1, fragment.binding.viewPager.currentItem)
    }
}
