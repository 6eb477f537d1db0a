// Stand-in for libpag (its natives do not load on the JVM): a plain view that, when played, reports the animation's
// start and, for a finite repeat count, its end to its listeners on the main looper; stop() reports the cancel.
// It draws nothing.
package org.libpag;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends View {
    private final List<PAGViewListener> listeners = new ArrayList<>();
    private PAGFile composition;
    private int repeatCount = 1;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setComposition(PAGFile composition) {
        this.composition = composition;
    }

    public PAGFile getComposition() {
        return composition;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void addListener(PAGViewListener listener) {
        listeners.add(listener);
    }

    public void play() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (PAGViewListener listener : new ArrayList<>(listeners)) {
                listener.onAnimationStart(this);
            }
            if (repeatCount > 0) {
                for (PAGViewListener listener : new ArrayList<>(listeners)) {
                    listener.onAnimationEnd(this);
                }
            }
        });
    }

    public void stop() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (PAGViewListener listener : new ArrayList<>(listeners)) {
                listener.onAnimationCancel(this);
            }
        });
    }

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);
    }
}
