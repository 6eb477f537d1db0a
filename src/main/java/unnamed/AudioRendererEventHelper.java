/*
 * Each static method stands for one audio renderer event and takes an AudioRendererEventListener
 * plus that event's data, but every body is empty, so no call reaches the listener or reads an
 * argument. Because no method dereferences anything, null listeners or values are accepted. With
 * no shared state, calls may come in any order and from any caller.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

/**
 * No-op handlers for {@link AudioRendererEventListener} events.
 */
public final class AudioRendererEventHelper {

  public static void notifyError(AudioRendererEventListener eventListener, Exception e) {
  }

  public static void notifyDecoderInit(
      AudioRendererEventListener eventListener,
      String decoderName,
      long initializedTimestampMs,
      long initializationDurationMs) {
  }

  public static void notifyDecoderReleased(AudioRendererEventListener eventListener,
      String decoderName) {
  }

  public static void notifyDecoderEnabled(
      AudioRendererEventListener eventListener, DecoderCounters decoderCounters) {
  }

  public static void notifyDecoderDisabled(
      AudioRendererEventListener eventListener, DecoderCounters decoderCounters) {
  }

  /**
   * Marked deprecated. The method below takes the same format plus a DecoderReuseEvaluation, and
   * neither body uses its inputs.
   */
  @Deprecated
  public static void notifyInputFormatChanged(
      AudioRendererEventListener eventListener, Format format) {
  }

  public static void notifyInputFormatChangedWithEvaluation(
      AudioRendererEventListener eventListener,
      Format format,
      DecoderReuseEvaluation decoderReuseEvaluation) {
  }

  public static void notifyUnderrunElapsed(
      AudioRendererEventListener eventListener, long bufferSize) {
  }

  public static void notifyAudioSinkError(AudioRendererEventListener eventListener, Exception e) {
  }

  /**
   * The buffer size and the two millisecond values are not range-checked, so zero or negative
   * inputs return just as quietly as valid ones.
   */
  public static void notifyAudioSinkUnderrun(
      AudioRendererEventListener eventListener,
      int bufferSize,
      long bufferSizeMs,
      long elapsedSinceLastFeedMs) {
  }

  public static void notifySkipSilenceChanged(
      AudioRendererEventListener eventListener, boolean skipSilenceEnabled) {
  }
}
