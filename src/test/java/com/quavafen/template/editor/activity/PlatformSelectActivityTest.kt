/*
 * Robolectric test of PlatformSelectActivity, started through its start helper with a callback
 * that counts closes. The saved choice is watched through a change listener on the mmkv.default
 * shared preferences. On every change the listener reads PreferenceStore's int under
 * StringDecryptor.decrypt(""), giving -1 when it is unset. Tapping a platform must save its index
 * without closing, and confirm must run the callback once and finish.
 */
package com.quavafen.template.editor.activity

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PreferenceStore
import unnamed.StringDecryptor

@RunWith(RobolectricTestRunner::class)
class PlatformSelectActivityTest {
    @Test
    fun theChosenPlatformIsSavedAndConfirmRunsTheCallback() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        ARouter.init(app)
        val savedIndexes = mutableListOf<Int>()
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
            savedIndexes += PreferenceStore.getInt(StringDecryptor.decrypt(""), -1)
        }
        app.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(listener)
        var closed = 0
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PlatformSelectActivity.start(host) { closed++ }
        val activity = Robolectric.buildActivity(PlatformSelectActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.binding.recyclerView
        // The list shows three platforms in a three-column grid.
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(3, (list.layoutManager as GridLayoutManager).spanCount)

        // Drops values saved while opening, so the first value recorded comes from the tap.
        savedIndexes.clear()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Tapping position 1 must store index 1 and leave the screen open.
        assertEquals(1, savedIndexes.first())
        assertEquals(0, closed)

        activity.binding.confirmButton.performClick()
        // Confirm runs the callback exactly once and finishes the activity.
        assertEquals(1, closed)
        assertTrue(activity.isFinishing)
    }
}
