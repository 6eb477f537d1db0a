/*
 * Checks that TabNavigator hands each switch to the registered host, with selectTabName readable
 * inside the callback, and stops after unregister.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class TabNavigatorTest {
    @Test
    fun switchesTheRegisteredHostByName() {
        val shown = mutableListOf<String>()
        val host = TabNavigator.TabHost { shown += "$it/${TabNavigator.selectTabName}" }
        TabNavigator.register(host)
        TabNavigator.switchTab("mine", "works")
        TabNavigator.switchTab("home")
        TabNavigator.unregister(host)
        TabNavigator.switchTab("tools")
        // "home/null" expects a switch without a tab name to leave selectTabName null.
        assertEquals(listOf("mine/works", "home/null"), shown)
    }
}
