/*
 * Tests, under Robolectric, of a countdown controller that reports ticks, finish and cancel to a
 * listener. A shared event list records each callback as text. The tests advance the paused main
 * looper by simulated time, so the order and values of ticks can be compared exactly.
 */
package com.quavafen.template.util

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimeCountControllerTest {
    private val events = ArrayList<String>()
    private val listener = object : TimeCountController.OnTimeCountListener {
        override fun onTick(millisUntilFinished: Long) {
            events.add("tick $millisUntilFinished")
        }

        override fun onFinish() {
            events.add("finish")
        }

        override fun onCancel() {
            events.add("cancel")
        }
    }

    @Test
    fun countsDownEachIntervalThenFinishes() {
        // start reports the full 3000 at once. Each 1000 ms step then ticks 2000 and 1000, and the
        // 3000 ms mark brings finish.
        TimeCountController(3000, 1000, listener).start()
        assertEquals(listOf("tick 3000"), events)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(listOf("tick 3000", "tick 2000", "tick 1000", "finish"), events)
    }

    @Test
    fun cancelStopsTheCount() {
        val controller = TimeCountController(3000, 1000, listener)
        controller.start()
        controller.cancel()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(listOf("tick 3000", "cancel"), events)
    }

    @Test
    fun twoControllersCountApart() {
        val first = TimeCountController(3000, 1000, listener)
        val second = TimeCountController(2000, 1000, listener)
        first.start()
        second.start()
        assertEquals(listOf("tick 3000", "tick 2000"), events)
    }

    @Test
    fun repeatStartsTheCountOver() {
        val controller = TimeCountController(2000, 1000, listener)
        controller.setRepeat(true)
        controller.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        // With repeat on, reaching the end restarts the count instead of finishing. It ticks 2000
        // at 0 ms and 1000 at 1000 ms, then 2000 again at 2000 ms and 1000 at 3000 ms, with no
        // finish recorded.
        assertEquals(listOf("tick 2000", "tick 1000", "tick 2000", "tick 1000"), events)
    }
}
