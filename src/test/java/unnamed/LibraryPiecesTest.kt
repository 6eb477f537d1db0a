/*
 * Plain JUnit tests, run without Robolectric, for small pieces: Opus codec setup, int take-while
 * and take-until iterators, a directed value graph builder, a Lottie layer parser, a config cache,
 * an indexed string holder and a rotation-aware size.
 */
package unnamed

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.parser.moshi.JsonReader
import com.annimon.stream.IntStream
import com.annimon.stream.iterator.PrimitiveIterator
import java.nio.ByteBuffer
import java.nio.ByteOrder
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class LibraryPiecesTest {
    private fun longOf(bytes: ByteArray) = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder()).long

    private fun drain(iterator: PrimitiveIterator.OfInt): List<Int> {
        val out = ArrayList<Int>()
        while (iterator.hasNext()) out.add(iterator.nextInt())
        return out
    }

    @Test
    fun opusHeaderGivesHeaderDelayAndPreRollBuffers() {
        // An Opus identification header: the magic text, version 1, channel count 2, then the
        // little-endian pre-skip bytes 0x38 and 0x01, which are 312 samples.
        val header = "OpusHead".toByteArray() + byteArrayOf(1, 2, 0x38, 0x01, 0x80.toByte(), 0xBB.toByte(), 0, 0, 0, 0, 0)
        val buffers = OpusCodecConfig.buildCodecConfig(header)
        assertEquals(3, buffers.size)
        assertSame(header, buffers[0])
        // At Opus's fixed 48 kHz rate, 312 samples last 6.5 ms, which is 6,500,000 ns. The third
        // buffer is an 80 ms pre-roll, also in nanoseconds.
        assertEquals(6_500_000L, longOf(buffers[1]))
        assertEquals(80_000_000L, longOf(buffers[2]))
        assertEquals(2, OpusCodecConfig.getChannelCount(header))
    }

    @Test
    fun takeWhileIteratorStopsAtFirstRejected() {
        val source = IntStream.of(1, 2, 5, 3).iterator()
        // 5 is the first value not below 4, so iteration stops there and the 3 after it is never
        // reached.
        assertEquals(listOf(1, 2), drain(IntTakeWhileIterator(source) { it < 4 }))
    }

    @Test
    fun takeUntilIteratorEmitsUpToFirstMatch() {
        val source = IntStream.of(1, 2, 5, 3).iterator()
        // Unlike take-while, the first match, 5, is still emitted before stopping.
        assertEquals(listOf(1, 2, 5), drain(IntTakeUntilIterator(source) { it > 4 }))
    }

    @Test
    fun graphBuilderBuildsDirectedValueGraph() {
        val graph = GraphBuilder.createDirectedBuilder().setExpectedNodeCount(3).build<String, Int>()
        graph.putEdgeValue("a", "b", 7)
        graph.putEdgeValue("b", "c", 9)
        assertTrue(graph.isDirected)
        assertEquals(setOf("a", "b", "c"), graph.nodes())
        assertEquals(setOf("b"), graph.successors("a"))
        assertEquals(emptySet<String>(), graph.successors("c"))
        assertEquals(7, graph.edgeValueOrDefault("a", "b", 0))
        // Edges are directed, so b→a has no value and the default 0 comes back.
        assertEquals(0, graph.edgeValueOrDefault("b", "a", 0))
        // The copy is checked only for settings taken from the source graph: direction and node
        // order.
        val copy = GraphBuilder.fromGraph(graph).build<String, Int>()
        assertTrue(copy.isDirected)
        assertEquals(graph.nodeOrder(), copy.nodeOrder())
    }

    @Test
    fun jsonLayerParserReadsLayerKeys() {
        val json = """{"nm":"cover","ind":4,"ty":9,"ks":{"o":{"a":0,"k":50}},"hd":true}"""
        val reader = JsonReader.of(Buffer().writeUtf8(json))
        // The parser reads keys from inside the layer object, so the reader must already be past
        // its opening brace.
        reader.beginObject()
        val layer = JsonLayerParser.parse(reader, LottieComposition())
        assertEquals("cover", layer.name)
        assertEquals(4, layer.index)
        assertTrue(layer.isHidden)
        // nm, ind and hd fill name, index and hidden, and the nested ks object yields a transform
        // with opacity.
        assertNotNull(layer.transform.opacity)
    }

    @Test
    fun configCacheKeepsEntriesByKey() {
        val entry = CacheEntry()
        ConfigCache.getInstance().putEntry("theme", entry)
        assertSame(ConfigCache.getInstance(), ConfigCache.getInstance())
        assertSame(entry, ConfigCache.getInstance().getEntry("theme"))
        // A key that was never stored returns null.
        assertNull(ConfigCache.getInstance().getEntry(""))
    }

    @Test
    fun indexedStringHolderKeepsIndexAndValue() {
        val holder = IndexedStringHolder(3, "three")
        assertEquals(3, holder.index)
        assertEquals("three", holder.value)
        assertEquals(IndexedStringHolder.DEFAULT_INDEX, IndexedStringHolder().index)
    }

    @Test
    fun sizeSwapsSidesOnQuarterTurn() {
        // A 90° rotation swaps the sides in toString, while 180° keeps them. divide(2) halves each
        // side, so 1920x1080 becomes 960x540.
        assertEquals("1080x1920", Size(1920, 1080, 90).toString())
        assertEquals("960x540", Size(1920, 1080, 180).divide(2).toString())
    }
}
