/*
 * Exposes the build's debug and test-mode flags as static methods.
 */
package unnamed

object ApplicationContextProvider {
    @JvmStatic
    fun isDebug(): Boolean = BuildConfig.debugEnabled

    @JvmStatic
    fun isTestMode(): Boolean = BuildConfig.testMode
}
