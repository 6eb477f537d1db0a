/*
 * Registers ARouter route groups by hand. The path-to-class table is grouped by each path's first
 * segment, and each group is added as an IRouteGroup that writes a RouteMeta for every path into
 * ARouter's atlas. This happens after the ARouter$$Group$$arouter group has been added. Because
 * register finishes by invoking ARouter's internal afterInit step through reflection, it belongs
 * after ARouter.init.
 */
package com.quavafen.template.application

import android.app.Activity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.quavafen.template.editor.activity.BeautyVedioActivity
import com.quavafen.template.editor.activity.CopyExtractionAvtivity
import com.quavafen.template.editor.activity.CoverImageActivity
import com.quavafen.template.editor.activity.ChickenSoupForTheSoulActivity
import com.quavafen.template.editor.activity.PictureBookConfigActivity
import com.quavafen.template.editor.activity.PictureClipActivity
import com.quavafen.template.editor.activity.SettingActivity
import com.quavafen.template.editor.activity.ToolsConfigActivity
import com.quavafen.template.editor.activity.WordingDetailActivity
import com.quavafen.template.editor.fragment.DummyMineFragment
import com.quavafen.template.editor.fragment.HomeFragment
import com.quavafen.template.module.mine.MineFragment

/**
 * ARouter's route groups. No route tables are generated here and ARouter.init finds none, so every
 * `@Route` class in the build has one line in [routes] (its path and class); the group is the
 * path's first part.
 */
object RouteTable {

    /**
     * Each path is a unique key. A new route needs only its path and class here; its group comes
     * from the first segment, so "/process/SettingActivity" lands in group "process".
     */
    private val routes: Map<String, Class<*>> = mapOf(
        "/process/SettingActivity" to SettingActivity::class.java,
        "/process/PictureClipActivity" to PictureClipActivity::class.java,
        "/process/BeautyVedioActivity" to BeautyVedioActivity::class.java,
        "/process/CopyExtractionAvtivity" to CopyExtractionAvtivity::class.java,
        "/process/CoverImageActivity" to CoverImageActivity::class.java,
        "/process/ToolsConfigActivity" to ToolsConfigActivity::class.java,
        "/process/WordingDetailActivity" to WordingDetailActivity::class.java,
        "/process/ChickenSoupForTheSoulActivity" to ChickenSoupForTheSoulActivity::class.java,
        "/process/PictureBookConfigActivity" to PictureBookConfigActivity::class.java,
        "/166235/DummyMineFragment" to DummyMineFragment::class.java,
        "/166235/HomeFragment" to HomeFragment::class.java,
        "/166235/MineFragment" to MineFragment::class.java,
    )

    fun register() {
        val router = ARouter.getInstance()
        router.addRouteGroup(`ARouter$$Group$$arouter`())
        // groupBy keeps the map's order, giving two groups here: "process" with nine activities
        // and "166235" with three fragments.
        routes.entries.groupBy { groupOf(it.key) }.forEach { (group, entries) ->
            router.addRouteGroup(IRouteGroup { atlas ->
                entries.forEach { (path, destination) ->
                    val type = if (Activity::class.java.isAssignableFrom(destination)) RouteType.ACTIVITY else RouteType.FRAGMENT
                    // Each route is stored with no parameter-type map, priority -1 and extra
                    // Int.MIN_VALUE.
                    atlas[path] = RouteMeta.build(type, destination, path, group, null, -1, Int.MIN_VALUE)
                }
            })
        }
        // ARouter.init looks up its interceptor service before any group is known: look it up again now.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }.invoke(null)
    }

    /**
     * Takes the text between the first and second '/': "/166235/HomeFragment" gives "166235", and
     * a path with no '/' is returned whole.
     */
    private fun groupOf(path: String) = path.substringAfter('/').substringBefore('/')
}
