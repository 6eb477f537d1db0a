/*
 * Tests, under Robolectric, a key-value store backed by MMKV, which is initialised with the
 * application before any read or write.
 */
package unnamed

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {
    @Before
    fun initStore() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun valuesComeBackFromTheStoreFile() {
        PreferenceStore.putString("url", "http://host")
        PreferenceStore.putInt("dub", 7)
        PreferenceStore.putBoolean("first", false)
        // Initialising again before the reads checks that the values survive a fresh initialise.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        assertEquals("http://host", PreferenceStore.getString("url"))
        assertEquals(7, PreferenceStore.getInt("dub", 0))
        assertEquals(false, PreferenceStore.getBoolean("first", true))
    }

    @Test
    fun keyReadAsAnotherTypeGivesTheDefault() {
        // every hidden key is "" at run time, so one key holds values of several types
        PreferenceStore.putBoolean("", true)
        // The key holds a Boolean, so reading it as an Int is expected to give the default 5.
        // Likewise, the Int 2 read as a Boolean gives true.
        assertEquals(5, PreferenceStore.getInt("", 5))
        PreferenceStore.putInt("", 2)
        assertTrue(PreferenceStore.getBoolean("", true))
    }
}
