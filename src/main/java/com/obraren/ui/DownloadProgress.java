/*
 * Shows a download percentage as a bar plus a text label that tracks the filled edge. The
 * constructors inflate the layout and look up both views, then setProgress updates them and moves
 * the label.
 */
package com.obraren.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obraren.update.R;

public class DownloadProgress extends FrameLayout {
    public DownloadProgress(@NonNull Context context) {
        this(context, null);
    }

    public int getProgress() {
        return progressBar.getProgress();
    }

    /**
     * Input is clamped to 0..100, so 150 shows as 100%. The label's x is set so its right edge
     * meets the fill: with a 400 px bar, progress 50 gives 200, and getRight 60 gives x 140.
     * Before layout both widths are 0, so x stays 0.
     */
    public void setProgress(int progress) {
        if (progress > 100) {
            progress = 100;
        }
        if (progress < 0) {
            progress = 0;
        }
        this.progressBar.setProgress(progress);
        String progressStr = progress + "%";
        this.percentText.setText(progressStr);

        int percentTextWidth = percentText.getRight();
        int currWidth = progressBar.getMeasuredWidth() * progress / 100;
        percentText.setX(currWidth > percentTextWidth ? currWidth - percentTextWidth : 0);
    }

    private TextView percentText;
    private ProgressBar progressBar;

    public DownloadProgress(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadProgress(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context)
                .inflate(R.layout.huyi_view_download_progress, this, true);
        progressBar = findViewById(R.id.progress_view);
        percentText = findViewById(R.id.tv_percent);
    }
}
