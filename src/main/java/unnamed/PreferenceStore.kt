/*
 * Typed get and put wrappers over MMKV's default instance, which Java can call as static methods.
 * Each getter returns the caller's default when the key is absent.
 */
package unnamed

import com.tencent.mmkv.MMKV

/** The app's settings, kept in MMKV's default store. */
object PreferenceStore {
    /**
     * A getter rather than a stored field, so every access asks MMKV again for its default
     * instance.
     */
    private val store: MMKV get() = MMKV.defaultMMKV()

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = store.decodeBool(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        store.encode(key, value)
    }

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = store.decodeInt(key, defaultValue)

    @JvmStatic
    fun putInt(key: String, value: Int) {
        store.encode(key, value)
    }

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = store.decodeLong(key, defaultValue)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        store.encode(key, value)
    }

    @JvmStatic
    @JvmOverloads
    fun getString(key: String, defaultValue: String? = null): String? = store.decodeString(key, defaultValue)

    @JvmStatic
    fun putString(key: String, value: String?) {
        store.encode(key, value)
    }
}
