package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioSink;

import java.nio.ByteBuffer;

/**
 * Forwards every audio sink operation to a wrapped sink.
 */
public class DelegatingAudioSink implements AudioSink {

    /**
     * Set once in the constructor and never replaced. Every call below goes to this same instance,
     * and this class keeps no state of its own.
     */
    private final AudioSink delegate;

    /**
     * The argument is stored as given. A null delegate is accepted here and only fails, with a
     * NullPointerException, on the first forwarded call.
     */
    public DelegatingAudioSink(AudioSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean a() {
        return delegate.a();
    }

    @Override
    public PlaybackParameters b() {
        return delegate.b();
    }

    @Override
    public void c(PlaybackParameters playbackParameters) {
        delegate.c(playbackParameters);
    }

    @Override
    public void d() {
        delegate.d();
    }

    @Override
    public void e(AudioAttributes audioAttributes) {
        delegate.e(audioAttributes);
    }

    /**
     * The return value and any InitializationException or WriteException come straight from the
     * delegate. Nothing is caught, retried or wrapped.
     */
    @Override
    public boolean f(ByteBuffer buffer, long presentationTimeUs, int encodedAccessUnitCount) throws InitializationException, WriteException {
        return delegate.f(buffer, presentationTimeUs, encodedAccessUnitCount);
    }

    @Override
    public void flush() {
        delegate.flush();
    }

    @Override
    public void g(Listener listener) {
        delegate.g(listener);
    }

    @Override
    public boolean getSkipSilenceEnabled() {
        return delegate.getSkipSilenceEnabled();
    }

    @Override
    public int h(Format format) {
        return delegate.h(format);
    }

    @Override
    public void i() {
        delegate.i();
    }

    @Override
    public boolean isEnded() {
        return delegate.isEnded();
    }

    @Override
    public void j() throws WriteException {
        delegate.j();
    }

    @Override
    public long k(boolean b) {
        return delegate.k(b);
    }

    @Override
    public void l() {
        delegate.l();
    }

    @Override
    public void m() {
        delegate.m();
    }

    /**
     * outputChannels may be null and is handed on as is. A ConfigurationException from the
     * delegate propagates unchanged.
     */
    @Override
    public void n(Format format, int specifiedBufferSize, @Nullable int[] outputChannels) throws ConfigurationException {
        delegate.n(format, specifiedBufferSize, outputChannels);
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
