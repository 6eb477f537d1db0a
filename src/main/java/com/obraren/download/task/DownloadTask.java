/*
 * Describes one download whose target file is fixed at build time: the DownloadRuntime download
 * directory plus a name taken from the URL. Each task is immutable once the Builder has made it.
 */
package com.obraren.download.task;

import android.net.Uri;

import java.io.File;

import unnamed.DownloadRuntime;

/**
 * One file to download: where from, where to and in how many ranged parts.
 */
public class DownloadTask {
    private final String url;
    private final File file;
    private final int threadCount;

    private DownloadTask(Builder builder) {
        this.url = builder.url;
        // The URL must be set before build, because the file name is derived from it here.
        String name = Uri.parse(builder.url).getLastPathSegment();
        this.file = new File(DownloadRuntime.getInstance().getDownloadDir(),
                name == null || name.isEmpty() ? String.valueOf(builder.url.hashCode()) : name);
        this.threadCount = builder.threadCount;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public static class Builder {
        private String url;
        /**
         * The builder has no setter for this value, so every task gets 3.
         */
        private int threadCount = 3;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public DownloadTask build() {
            return new DownloadTask(this);
        }
    }
}
