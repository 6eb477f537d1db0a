/*
 * Builds decoder setup buffers from a codec header byte array. The first buffer is the header
 * itself; the next two are the pre-skip delay and a fixed seek pre-roll. Both are converted to
 * nanoseconds at 48000 samples per second and packed as 8-byte longs in native byte order. The
 * header must hold at least 12 bytes, or reading indices 10 and 11 throws
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class OpusCodecConfig {
    public static final int SAMPLE_RATE = 48000;
    /**
     * 3840 samples at 48000 per second is 80,000,000 ns.
     */
    private static final int SEEK_PRE_ROLL_SAMPLES = 3840;
    private static final int HEADER_COUNT = 3;

    private OpusCodecConfig() {
    }

    public static List<byte[]> buildCodecConfig(byte[] codecPrivate) {
        long codecDelayNs = samplesToNanos(getPreSkipSamples(codecPrivate));
        long seekPreRollNs = samplesToNanos(SEEK_PRE_ROLL_SAMPLES);
        // Room for the header, the codec delay and the seek pre-roll buffers
        List<byte[]> csdBuffers = new ArrayList<>(HEADER_COUNT);
        csdBuffers.add(codecPrivate);
        csdBuffers.add(longToBytes(codecDelayNs));
        csdBuffers.add(longToBytes(seekPreRollNs));
        return csdBuffers;
    }

    private static byte[] longToBytes(long value) {
        return ByteBuffer.allocate(8)
                .order(ByteOrder.nativeOrder())
                .putLong(value)
                .array();
    }

    public static int getChannelCount(byte[] codecPrivate) {
        // Byte at index 9 represents the channels
        return codecPrivate[9] & 0xFF;
    }

    private static int getPreSkipSamples(byte[] codecPrivate) {
        // 16-bit little-endian value at indices 10 and 11
        return (codecPrivate[11] & 0xFF) << 8 | (codecPrivate[10] & 0xFF);
    }

    private static long samplesToNanos(long samples) {
        // samples is a long, so the multiplication runs in 64-bit arithmetic; a pre-skip of 312
        // samples gives 6,500,000 ns.
        return samples * 1000000000 / SAMPLE_RATE;
    }
}
