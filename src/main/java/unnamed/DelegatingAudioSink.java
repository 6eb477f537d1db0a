/*
 * Wraps another AudioSink and passes each call, with its arguments unchanged, straight to that
 * sink, returning its results and letting its checked exceptions reach the caller. The wrapper
 * keeps no state besides the wrapped sink, so any required order of calls is whatever the wrapped
 * sink demands. The class is public and not final, so a subclass can override single methods to
 * intercept them while every other method keeps forwarding.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.audio.AuxEffectInfo;

import java.nio.ByteBuffer;

/**
 * Forwards every audio sink operation to a wrapped sink.
 */
public class DelegatingAudioSink implements AudioSink {

    /**
     * The only state the wrapper holds. It is set once in the constructor and never reassigned, so
     * a wrapper always talks to the same sink for its whole life.
     */
    private final AudioSink delegate;

    /**
     * The argument is stored without a null check. A null delegate makes the first forwarded call
     * throw NullPointerException.
     */
    public DelegatingAudioSink(AudioSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasPendingData() {
        return delegate.hasPendingData();
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return delegate.getPlaybackParameters();
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        delegate.setPlaybackParameters(playbackParameters);
    }

    @Override
    public void handleDiscontinuity() {
        delegate.handleDiscontinuity();
    }

    @Override
    public void setAudioAttributes(AudioAttributes audioAttributes) {
        delegate.setAudioAttributes(audioAttributes);
    }

    @Override
    public boolean handleBuffer(ByteBuffer buffer, long presentationTimeUs, int encodedAccessUnitCount) throws InitializationException, WriteException {
        return delegate.handleBuffer(buffer, presentationTimeUs, encodedAccessUnitCount);
    }

    @Override
    public AudioAttributes getAudioAttributes() {
        return delegate.getAudioAttributes();
    }

    @Override
    public void flush() {
        delegate.flush();
    }

    @Override
    public void setListener(Listener listener) {
        delegate.setListener(listener);
    }

    @Override
    public boolean getSkipSilenceEnabled() {
        return delegate.getSkipSilenceEnabled();
    }

    @Override
    public int getFormatSupport(Format format) {
        return delegate.getFormatSupport(format);
    }

    @Override
    public void enableTunnelingV21() {
        delegate.enableTunnelingV21();
    }

    @Override
    public boolean isEnded() {
        return delegate.isEnded();
    }

    @Override
    public void playToEndOfStream() throws WriteException {
        delegate.playToEndOfStream();
    }

    /**
     * The position comes only from the wrapped sink; sourceEnded is passed along unchanged.
     */
    @Override
    public long getCurrentPositionUs(boolean sourceEnded) {
        return delegate.getCurrentPositionUs(sourceEnded);
    }

    @Override
    public void disableTunneling() {
        delegate.disableTunneling();
    }

    @Override
    public void experimentalFlushWithoutAudioTrackRelease() {
        delegate.experimentalFlushWithoutAudioTrackRelease();
    }

    @Override
    public void configure(Format format, int specifiedBufferSize, @Nullable int[] outputChannels) throws ConfigurationException {
        delegate.configure(format, specifiedBufferSize, outputChannels);
    }

    @Override
    public void pause() {
        delegate.pause();
    }

    @Override
    public void play() {
        delegate.play();
    }

    @Override
    public void reset() {
        delegate.reset();
    }

    @Override
    public void setAudioSessionId(int audioSessionId) {
        delegate.setAudioSessionId(audioSessionId);
    }

    @Override
    public void setAuxEffectInfo(AuxEffectInfo auxEffectInfo) {
        delegate.setAuxEffectInfo(auxEffectInfo);
    }

    @Override
    public void setSkipSilenceEnabled(boolean skipSilenceEnabled) {
        delegate.setSkipSilenceEnabled(skipSilenceEnabled);
    }

    @Override
    public void setVolume(float volume) {
        delegate.setVolume(volume);
    }

    @Override
    public boolean supportsFormat(Format format) {
        return delegate.supportsFormat(format);
    }
}
