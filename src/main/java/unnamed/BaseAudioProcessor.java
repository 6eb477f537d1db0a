package unnamed;

import androidx.annotation.CallSuper;

import com.google.android.exoplayer2.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An abstract base class for audio processors that keep track of their input and output formats.
 */
public abstract class BaseAudioProcessor implements AudioProcessor {

  /**
   * The input audio format passed to the last {@link #configure(AudioFormat)} call.
   */
  private AudioFormat inputFormat;
  /**
   * The output audio format returned by {@link #onConfigure(AudioFormat)} on the last configure call.
   */
  private AudioFormat outputFormat;

  /**
   * The input audio format in use since the last flush.
   */
  public AudioFormat activeInputFormat;
  /**
   * The output audio format in use since the last flush.
   */
  public AudioFormat activeOutputFormat;
  private ByteBuffer buffer;
  private ByteBuffer outputBuffer;
  private boolean inputEnded;

  /**
   * Creates a new base audio processor.
   */
  public BaseAudioProcessor() {
    buffer = EMPTY_BUFFER;
    outputBuffer = EMPTY_BUFFER;
    inputFormat = AudioFormat.NOT_SET;
    outputFormat = AudioFormat.NOT_SET;
    activeInputFormat = AudioFormat.NOT_SET;
    activeOutputFormat = AudioFormat.NOT_SET;
  }

  /**
   * Called when the processor is configured with a new input format.
   *
   * @param inputAudioFormat The new input audio format.
   * @return The new output audio format if the processor is active.
   * @throws UnhandledAudioFormatException Thrown if the specified format can't be handled as input.
   */
  public AudioFormat onConfigure(AudioFormat inputAudioFormat)
      throws UnhandledAudioFormatException {
    return AudioFormat.NOT_SET;
  }

  /**
   * Called when the end of the input stream is reached.
   */
  public void onQueueEndOfStream() {
    // Do nothing.
  }

  /**
   * Called when the processor is flushed.
   */
  public void onFlush() {
    // Do nothing.
  }

  /**
   * Called when the processor is reset.
   */
  public void onReset() {
    // Do nothing.
  }

  /**
   * Returns whether the pending output buffer still has bytes remaining.
   */
  public final boolean hasPendingOutput() {
    return outputBuffer.hasRemaining();
  }

  /**
   * Replaces the current pending {@link ByteBuffer} returned by {@link #getOutput()} with a buffer
   * which has sufficient capacity.
   *
   * @param size Required capacity in bytes.
   * @return The pending output buffer.
   */
  public final ByteBuffer replaceOutputBuffer(int size) {
    if (buffer.capacity() < size) {
      buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
    } else {
      ((Buffer) buffer).clear();
    }
    outputBuffer = buffer;
    return buffer;
  }

  // AudioProcessor implementation.

  @Override
  public final AudioFormat configure(AudioFormat inputAudioFormat)
      throws UnhandledAudioFormatException {
    inputFormat = inputAudioFormat;
    outputFormat = onConfigure(inputAudioFormat);
    return isActive() ? outputFormat : AudioFormat.NOT_SET;
  }

  @Override
  public boolean isActive() {
    return outputFormat != AudioFormat.NOT_SET;
  }

  @CallSuper
  @Override
  public ByteBuffer getOutput() {
    ByteBuffer outputBuffer = this.outputBuffer;
    this.outputBuffer = EMPTY_BUFFER;
    return outputBuffer;
  }

  @CallSuper
  @Override
  public boolean isEnded() {
    return inputEnded && outputBuffer == EMPTY_BUFFER;
  }

  @Override
  public final void queueEndOfStream() {
    inputEnded = true;
    onQueueEndOfStream();
  }

  @Override
  public final void flush() {
    outputBuffer = EMPTY_BUFFER;
    inputEnded = false;
    activeInputFormat = inputFormat;
    activeOutputFormat = outputFormat;
    onFlush();
  }

  @Override
  public final void reset() {
    flush();
    buffer = EMPTY_BUFFER;
    inputFormat = AudioFormat.NOT_SET;
    outputFormat = AudioFormat.NOT_SET;
    activeInputFormat = AudioFormat.NOT_SET;
    activeOutputFormat = AudioFormat.NOT_SET;
    onReset();
  }
}
