/*
 * Immutable value holding the user's identity, login type and recommendation switch.
 */
package com.bytedance.sdk.pai.proguard.account

data class UserConfig(
    val userId: String, val userType: Int,
    val userOUID: String, val loginType: String, val recommendSwitch: Boolean
)
