package com.tools.base.utils

/**
 * Called once at start-up. What the hook on the activity manager did is not readable from the tree (the only
 * caller is MyApplication), so it hooks nothing.
 */
class HookActivityManager {
    fun hook() {}
}
