package unnamed

/**
 * Switches the main screen's tabs by name. The tab host registers itself; callers pass the tab's name and,
 * optionally, the name of a sub-tab that the tab page selects when it shows ([selectTabName]).
 */
object TabNavigator {
    fun interface TabHost {
        fun onSwitchTab(tab: String)
    }

    private var host: TabHost? = null

    @JvmStatic
    var selectTabName: String? = null

    @JvmStatic
    fun register(tabHost: TabHost) {
        host = tabHost
    }

    @JvmStatic
    fun unregister(tabHost: TabHost) {
        if (host === tabHost) host = null
    }

    @JvmStatic
    @JvmOverloads
    fun switchTab(tab: String, subTab: String? = null) {
        selectTabName = subTab
        host?.onSwitchTab(tab)
    }
}
