/*
 * Shows a three-column grid of platforms, saves the user's pick to preferences and, on confirm,
 * runs a caller-supplied callback and closes. `start` stores the callback in the companion, logs
 * an event and launches the screen. `initData` reads the saved index, loads the list and builds
 * the grid, which restores and re-saves that selection. Each tap logs an event for positions 0 to
 * 2 and saves the index and platform name. The static callback is shared across instances and
 * cleared only when the screen is finishing.
 */
package com.quavafen.template.editor.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.telravik.tool.base.activity.AbstractActivity
import com.quavafen.template.databinding.DialogPlatformSelectBinding
import com.quavafen.template.editor.adapter.PlatformAdapter
import com.quavafen.template.editor.bean.PlatformBean
import com.tools.base.utils.SensorDataKtxUtils
import unnamed.PreferenceStore
import unnamed.StringDecryptor

class PlatformSelectActivity : AbstractActivity<DialogPlatformSelectBinding>() {

    /**
     * Replaced by `PlatformBean.getList()` in `initData` before `initRecycler` runs, so the
     * adapter is built from the loaded list rather than this empty one.
     */
    private var platforms = ArrayList<PlatformBean>()
    private lateinit var selectedPlatform: PlatformBean

    companion object {
        @JvmStatic
        fun start(context: Context, closeCB: Runnable? = null) {
            // Kept in the companion so it survives the activity being recreated; it is only read
            // when the confirm button is pressed.
            closeCb = closeCB
            SensorDataKtxUtils.trackEvent(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
            )
            context.startActivity(Intent(context, PlatformSelectActivity::class.java))
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecryptor.decrypt(""))
            }
        }

        var closeCb: Runnable? = null

    }

    /**
     * Wires taps to analytics and saving, attaches the grid, then applies `currentIndex` so the
     * stored selection is highlighted and written back on open.
     */
    private fun initRecycler() {
        adapter = PlatformAdapter(platforms)
        adapter?.setOnItemSelectedListener(object : PlatformAdapter.OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                // Positions above 2 log no event but are still saved by `onPlatformChosen`.
                when (position) {
                    0 -> {
                        SensorDataKtxUtils.trackEvent(
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt("")
                        )
                    }

                    1 -> {
                        SensorDataKtxUtils.trackEvent(
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt("")
                        )
                    }

                    2 -> {
                        SensorDataKtxUtils.trackEvent(
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt("")
                        )
                    }
                }
                onPlatformChosen(position)
                if (Math.floorDiv(12, 10) < 0) {
                    println(StringDecryptor.decrypt(""))
                }
            }
        })

        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter

        adapter?.notifyDataSetChanged()
        // Highlights the restored index and saves it again, so the stored platform name matches
        // the index even if the user never taps.
        adapter?.setSelectedPosition(currentIndex)
        onPlatformChosen(currentIndex)
    }

    private var adapter: PlatformAdapter? = null

    private var currentIndex: Int = 0

    // Stores the chosen index and its platform name
    private fun onPlatformChosen(position: Int) {
        // Nothing is written while the adapter is null or returns no item, so preferences keep
        // their previous values.
        val item = adapter?.getItem(position)
        if (item != null) {
            PreferenceStore.putInt(StringDecryptor.decrypt(""), position)
            PreferenceStore.putString(StringDecryptor.decrypt(""), item.platform)
        }
        for (index in 0 until 10) {
        }
    }

    override fun createBinding(inflater: LayoutInflater): DialogPlatformSelectBinding {
        val viewBinding = DialogPlatformSelectBinding.inflate(inflater)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.decrypt(""))
        }
        return viewBinding
    }

    override fun setupWindow() {
        // Cutout mode exists only from API 28 (P), so older devices skip it and only get the
        // fullscreen flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
    }

    override fun initData() {
        PreferenceStore.putBoolean(StringDecryptor.decrypt(""), false)

        // Defaults to 0 when nothing is stored, so a first launch selects the first platform.
        currentIndex = PreferenceStore.getInt(StringDecryptor.decrypt(""), 0)

        platforms = PlatformBean.getList()
        // Throws if the saved index is not below the list size, e.g. index 4 with a list of 3.
        selectedPlatform = platforms[currentIndex]

        initRecycler()

        binding.confirmButton.setOnClickListener {
            // The callback runs before `finish`, while this activity is still alive.
            closeCb?.run()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped on recreation such as rotation, so the new instance still has the callback;
        // cleared only when truly closing.
        if (isFinishing) closeCb = null
    }
}
