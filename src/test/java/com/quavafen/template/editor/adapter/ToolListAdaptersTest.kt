/*
 * Runs four independent checks of the editor's list adapters, with HiddenColorShadow installed for
 * every test. ToolsThemeAdapter is laid out in a 500 by 500 RecyclerView and its row 1 is tapped
 * twice. DramaToolLabelAdapter is bound by hand after its list shrinks below the selected index.
 * ConfigDubAdapter is rebound three times before the bus is posted once. Two beans holding lists
 * are written through Java serialization.
 */
package com.quavafen.template.editor.adapter

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavafen.template.R
import com.quavafen.template.editor.activity.HiddenColorShadow
import com.quavafen.template.editor.bean.ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO
import com.quavafen.template.editor.bean.DramaPagerCategoryBean
import com.quavafen.template.editor.bean.GenerateRecordBean
import com.quavafen.template.editor.bean.ToolsItemPictureBean
import com.quavafen.template.editor.bean.ToolsThemeBean
import com.telravik.tool.core.bus.LiveDataBus
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HiddenColorShadow::class])
class ToolListAdaptersTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun theme(name: String) = ToolsThemeBean().apply { this.name = name }

    private fun label() = DramaPagerCategoryBean().apply { name = "label" }

    @Test
    fun aThemeTapSelectsOnceAndNewThemesAndPicturesAreShown() {
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val themes = ToolsThemeAdapter(mutableListOf(theme("a"), theme("b")))
        var selections = 0
        themes.setOnItemSelectedListener(object : ToolsThemeAdapter.OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                selections++
            }
        })
        // The adapter is handed its RecyclerView before being attached to it.
        themes.setRecyclerView(list)
        list.adapter = themes
        // Each round lays the list out again and taps row 1. Two taps on the already selected row
        // must notify the listener once, and the current position stays 1.
        repeat(2) {
            list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 500, 500)
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        }
        assertEquals(1, selections)
        assertEquals(1, themes.getCurrentPosition())

        // setDatas replaces the theme list, so one theme gives a count of 1. setDatas2 likewise
        // replaces ToolsSortAdapter's one-item list with two.
        themes.setDatas(mutableListOf(theme("c")))
        assertEquals(1, themes.itemCount)
        val pictures = ToolsSortAdapter(mutableListOf(ToolsItemPictureBean()))
        pictures.setDatas2(arrayListOf(ToolsItemPictureBean(), ToolsItemPictureBean()))
        assertEquals(2, pictures.itemCount)
    }

    @Test
    fun aLabelTapAfterAShorterListIsReported() {
        val labels = DramaToolLabelAdapter(context, List(3) { label() })
        // Position 2 is selected while there are three labels, then the list shrinks to one,
        // leaving the selection past the end. Binding and tapping row 0 must still report position
        // 0.
        labels.setSelectedPosition(2)
        labels.setCategories(listOf(label()))
        var tapped = -1
        labels.setOnLabelClickListener(object : DramaToolLabelAdapter.onLabelClick {
            override fun onClick(position: Int, item: DramaPagerCategoryBean) {
                tapped = position
            }
        })
        val holder = labels.onCreateViewHolder(FrameLayout(context), 0)
        labels.onBindViewHolder(holder, 0)
        holder.itemView.findViewById<View>(R.id.rl_item)!!.performClick()
        assertEquals(0, tapped)
    }

    @Test
    fun rebindingDubRowsKeepsOneStopObserver() {
        // A post that an earlier test in this sandbox left undelivered would hold back this one: start from no channels
        (LiveDataBus::class.java.getDeclaredField("channels").apply { isAccessible = true }.get(LiveDataBus) as MutableMap<*, *>).clear()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dubs = ConfigDubAdapter(mutableListOf(ConfigDtoListDTO().apply { title = "a"; showImageUrl = "" }))
        val holder = dubs.onCreateViewHolder(FrameLayout(activity), 0)
        // The same holder is bound three times. After one "stop" post and an idle, onChanged must
        // fire exactly once, so repeated binds do not leave extra observers behind.
        repeat(3) { dubs.onBindViewHolder(holder, 0) }
        var refreshes = 0
        dubs.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                refreshes++
            }
        })
        LiveDataBus.post("", "stop")
        ShadowLooper.idleMainLooper()
        assertEquals(1, refreshes)
    }

    @Test
    fun recordAndPictureBeansWithListsSerialize() {
        val record = GenerateRecordBean().apply { generateRecordDtoList = listOf(GenerateRecordBean.GenerateRecordDtoListDTO()) }
        val picture = ToolsItemPictureBean().apply { list = listOf(ToolsItemPictureBean.ListDTO()) }
        // writeObject throws NotSerializableException if any object in the graph, list elements
        // included, is not Serializable; the test passes by not throwing.
        ObjectOutputStream(ByteArrayOutputStream()).use {
            it.writeObject(record)
            it.writeObject(picture)
        }
    }
}
