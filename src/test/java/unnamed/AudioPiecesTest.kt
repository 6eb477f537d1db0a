/*
 * Tests, under Robolectric, two audio pieces: a base audio processor, exercised through a
 * pass-through subclass, and a sink that forwards its calls to another AudioSink.
 */
package unnamed

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioProcessor
import com.google.android.exoplayer2.audio.AudioSink
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AudioPiecesTest {
    private class PassThrough : BaseAudioProcessor() {
        /**
         * Accepts only 16-bit PCM. Any other encoding returns NOT_SET, which is expected to leave
         * the processor inactive.
         */
        override fun onConfigure(inputAudioFormat: AudioProcessor.AudioFormat) =
            if (inputAudioFormat.encoding == C.ENCODING_PCM_16BIT) inputAudioFormat else AudioProcessor.AudioFormat.NOT_SET

        override fun queueInput(inputBuffer: ByteBuffer) {
            // The output buffer is sized to the remaining input, filled, then flipped, so the
            // reader sees exactly the copied bytes.
            replaceOutputBuffer(inputBuffer.remaining()).put(inputBuffer).flip()
        }
    }

    @Test
    fun baseAudioProcessorPassesConfiguredInputThrough() {
        val processor = PassThrough()
        val format = AudioProcessor.AudioFormat(44100, 2, C.ENCODING_PCM_16BIT)
        assertEquals(format, processor.configure(format))
        // The test expects flush to make the configured format the active output format.
        processor.flush()
        assertEquals(format, processor.activeOutputFormat)
        processor.queueInput(ByteBuffer.allocateDirect(4).order(ByteOrder.nativeOrder()).putInt(7).apply { flip() })
        // The int goes in and comes out in native byte order, so the 4 bytes read back as 7 and
        // the output is drained.
        assertEquals(7, processor.output.int)
        processor.queueEndOfStream()
        // With input ended and the output read, the processor is expected to report ended.
        assertTrue(processor.isEnded)
        assertFalse(PassThrough().apply { configure(AudioProcessor.AudioFormat(44100, 2, C.ENCODING_PCM_FLOAT)) }.isActive)
    }

    @Test
    fun delegatingAudioSinkForwardsToItsDelegate() {
        val calls = ArrayList<String>()
        val delegate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AudioSink::class.java)) { _, method, _ ->
            calls.add(method.name)
            // A proxy may not return null for a primitive return type, so boolean and long calls
            // get fixed values and other calls get null.
            when (method.returnType) {
                java.lang.Boolean.TYPE -> true
                java.lang.Long.TYPE -> 42L
                else -> null
            }
        } as AudioSink
        val sink = DelegatingAudioSink(delegate)
        assertTrue(sink.handleBuffer(ByteBuffer.allocate(0), 0, 1))
        assertEquals(42L, sink.getCurrentPositionUs(false))
        sink.configure(Format.Builder().build(), 0, null)
        sink.playToEndOfStream()
        // The delegate sees each call once, in the same order the sink received them.
        assertEquals(listOf("handleBuffer", "getCurrentPositionUs", "configure", "playToEndOfStream"), calls)
    }
}
