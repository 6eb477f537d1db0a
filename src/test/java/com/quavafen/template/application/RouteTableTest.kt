/*
 * Checks that an ARouter route registered at runtime opens its Activity and that an int put on the
 * postcard reaches the screen's field. RoutedActivity calls ARouter's inject in onCreate. ARouter
 * finds the class named with the $$ARouter$$Autowired suffix and runs it, and that class copies
 * the "position" extra into the field, keeping -1 when the extra is absent.
 */
package com.quavafen.template.application

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class RoutedActivity : Activity() {
    @JvmField
    var position = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }
}

/**
 * ARouter resolves this class by its exact name for RoutedActivity; inject passes the field's
 * current value as the default, so a missing extra leaves it unchanged.
 */
class `RoutedActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as RoutedActivity
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
    }
}

@RunWith(RobolectricTestRunner::class)
class RouteTableTest {

    @Test
    fun routePathOpensItsScreenWithTheExtraInjected() {
        // The group is added directly, without a generated route index; it maps the path to
        // RoutedActivity in group "test".
        ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
            atlas["/test/RoutedActivity"] = RouteMeta.build(RouteType.ACTIVITY, RoutedActivity::class.java, "/test/RoutedActivity", "test", null, -1, Int.MIN_VALUE)
        })

        // ARouter keeps the Application of its first init (one per class loader), so each test passes its own
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/test/RoutedActivity").withInt("position", 3).navigation(app)

        // Robolectric only records the started Intent, so the screen is built from it here, and
        // injection runs during setup().
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(RoutedActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(RoutedActivity::class.java, intent).setup().get()
        // 3 comes from withInt above; -1 would mean injection never ran.
        assertEquals(3, screen.position)
    }
}
