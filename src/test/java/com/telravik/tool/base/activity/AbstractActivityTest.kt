/*
 * Tests, under Robolectric, that the base activity sets its view binding as content and that
 * ARouter fills @Autowired fields from the intent. The autowired path needs two things: the
 * router's autowired service registered in @Before, and an injector class whose name is the
 * screen's class name with the $$ARouter$$Autowired suffix, which the router looks up by that
 * name.
 */
package com.telravik.tool.base.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.core.AutowiredServiceImpl
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quavafen.template.databinding.ActivityRoleFixationBinding
import com.quavafen.template.editor.activity.RoleFixationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Test screen that adds one injectable field and reuses the role-fixation layout for its binding.
 */
class InjectedScreen : AbstractActivity<ActivityRoleFixationBinding>() {
    @Autowired
    @JvmField
    var position = -1

    override fun createBinding(inflater: LayoutInflater) = ActivityRoleFixationBinding.inflate(inflater)
}

// Written as the first commit's hand-written injectors are.
class `InjectedScreen$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val screen = target as InjectedScreen
        // The field's current value is passed as the default, so without a "position" extra it
        // stays -1.
        screen.position = screen.intent.getIntExtra("position", screen.position)
    }
}

@RunWith(RobolectricTestRunner::class)
class AbstractActivityTest {
    @Before
    fun initRouter() {
        ARouter.init(RuntimeEnvironment.getApplication())
        ARouter.getInstance().addRouteGroup {
            // Registers the autowired service under the path the router uses to find it, so
            // injection in these tests can reach AutowiredServiceImpl through this group.
            it["/arouter/service/autowired"] = RouteMeta.build(
                RouteType.PROVIDER, AutowiredServiceImpl::class.java, "/arouter/service/autowired", "arouter",
                null, -1, Int.MIN_VALUE
            )
        }
    }

    @Test
    fun screenShowsItsBinding() {
        val activity = Robolectric.buildActivity(RoleFixationActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // The binding root is expected to be the first child of the content frame, which shows the
        // base class set it as the content view.
        assertSame(activity.binding.root, content.getChildAt(0))
    }

    @Test
    fun autowiredFieldIsInjectedThroughARouter() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InjectedScreen::class.java).putExtra("position", 3)
        val activity = Robolectric.buildActivity(InjectedScreen::class.java, intent).setup().get()
        // The 3 can only come from the extra, so it proves the injector ran during activity setup.
        assertEquals(3, activity.position)
    }
}
