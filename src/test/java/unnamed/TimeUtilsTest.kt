/*
 * Tests TimeUtils.isNowBetween on HH:mm windows built around the current clock, and checks
 * TimeUtils.format against a SimpleDateFormat reference.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TimeUtilsTest {
    /**
     * Gives the local time shifted by the given minutes, so hm(-2) at 10:00 is "09:58".
     */
    private fun hm(offsetMinutes: Int) =
        SimpleDateFormat("HH:mm", Locale.US).format(System.currentTimeMillis() + offsetMinutes * 60_000L)

    @Test
    fun nowInsideWindow() {
        assertTrue(TimeUtils.isNowBetween(hm(-2), hm(2)))
    }

    @Test
    fun nowOutsideWindow() {
        assertFalse(TimeUtils.isNowBetween(hm(3), hm(6)))
    }

    @Test
    fun windowPastMidnightWrapsAround() {
        // Start 09:58 and end 09:55 at 10:00 make a window that runs through midnight and covers
        // almost the whole day.
        assertTrue(TimeUtils.isNowBetween(hm(-2), hm(-5)))
    }

    @Test
    fun unreadableTimesAreNoWindow() {
        assertFalse(TimeUtils.isNowBetween("", ""))
    }

    @Test
    fun formatPrintsDateAndTime() {
        val millis = 1_700_000_000_000L
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(millis), TimeUtils.format(millis))
    }
}
