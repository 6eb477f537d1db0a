/*
 * Runs each download as one job per URL on DownloadRuntime's executor and reports its end on the
 * main thread. When the server gives a positive length and "Accept-Ranges: bytes", the file is
 * split into getThreadCount() ranges. Each range is saved as a row through DownloadRuntime and
 * written at its own offset of a preallocated .tmp file by its own worker. Otherwise the body
 * streams in one pass and no rows are saved. A later run resumes from saved progress when both the
 * rows and the .tmp file exist. finish renames .tmp onto the target and drops the rows.
 */
package unnamed;

import com.obraren.download.UuDownloader;
import com.obraren.download.database.DownloadEntity;
import com.obraren.download.task.DownloadTask;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Response;

/**
 * Runs the download tasks: a file whose server takes ranges is fetched in ranged parts, each part's progress
 * saved as a DownloadEntity so that a broken download goes on from there the next time; callbacks go to the
 * main thread.
 */
public class DownloadDispatcher {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built dispatcher.
     */
    private static volatile DownloadDispatcher instance;

    /**
     * Keyed by URL and holding the outer job's future. run removes the entry in its finally block,
     * so the same URL can be added again once its job ends.
     */
    private final Map<String, Future<?>> running = new ConcurrentHashMap<>();
    /**
     * Batch state: the listener serves only tasks added with a null listener. multiTotal counts
     * those tasks and multiFinished counts their ends.
     */
    private MultiDownloadListener multiListener;
    private int multiTotal;
    private int multiFinished;

    private DownloadDispatcher() {
    }

    public static DownloadDispatcher getInstance() {
        if (instance == null) {
            synchronized (DownloadDispatcher.class) {
                if (instance == null) {
                    instance = new DownloadDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Zeroes both counters, which onMultiTaskEnd compares, so call it before adding a batch's
     * tasks.
     */
    public synchronized void setMultiListener(MultiDownloadListener listener) {
        multiListener = listener;
        multiTotal = 0;
        multiFinished = 0;
    }

    /**
     * A URL that is already running is ignored without any callback, so a second listener for it
     * is never told anything.
     */
    public synchronized void addTask(DownloadTask task, DownloadListener listener) {
        if (running.containsKey(task.getUrl())) {
            return;
        }
        // A task gets batch reporting only when it has no listener of its own. For example, three
        // null-listener adds after setMultiListener make multiTotal 3.
        MultiDownloadListener multi = listener == null ? multiListener : null;
        if (multi != null) {
            multiTotal++;
        }
        running.put(task.getUrl(), DownloadRuntime.getInstance().getExecutor()
                .submit(() -> run(task, listener, multi)));
    }

    public synchronized void destroy() {
        for (Future<?> future : running.values()) {
            future.cancel(true);
        }
        running.clear();
        multiListener = null;
    }

    /**
     * Worker body. Any exception becomes a message and nothing is rethrown, so the listener hears
     * the outcome either way.
     */
    private void run(DownloadTask task, DownloadListener listener, MultiDownloadListener multi) {
        String error = null;
        try {
            download(task, listener);
        } catch (Exception e) {
            // A failed part arrives wrapped in an ExecutionException, so its cause's text is used,
            // e.g. "java.io.IOException: HTTP 200".
            error = e.getCause() != null ? e.getCause().toString() : e.toString();
        } finally {
            running.remove(task.getUrl());
        }
        // Copied into a local that is assigned once, because the lambda below can only capture
        // effectively final variables.
        String message = error;
        // The per-task listener is called before the batch listener, and both are called on the
        // main thread.
        DownloadRuntime.getInstance().post(() -> {
            if (listener != null) {
                if (message == null) {
                    listener.onComplete(task.getFile());
                } else {
                    listener.onFail(message);
                }
            }
            if (multi != null) {
                onMultiTaskEnd(multi, task.getUrl(), message);
            }
        });
    }

    /**
     * Runs on the main thread, but it reads the counters under the same lock as addTask and
     * setMultiListener, which run on other threads. With total 3, the third end gives
     * onProgress(3, 3) and then onComplete. A failure is reported by onFail before its onProgress.
     */
    private void onMultiTaskEnd(MultiDownloadListener multi, String url, String message) {
        int finished;
        int total;
        synchronized (this) {
            finished = ++multiFinished;
            total = multiTotal;
        }
        if (message != null) {
            multi.onFail(url, message);
        }
        multi.onProgress(finished, total);
        if (finished == total) {
            multi.onComplete();
        }
    }

    private void download(DownloadTask task, DownloadListener listener) throws Exception {
        DownloadRuntime runtime = DownloadRuntime.getInstance();
        String url = task.getUrl();
        // The data is written to target path + ".tmp" and renamed only after the whole file is in.
        File tmp = new File(task.getFile().getPath() + ".tmp");
        List<DownloadEntity> parts = runtime.query(url);
        // Starts fresh when there are no rows or no .tmp file. The old rows are deleted first, so
        // stale progress never points into a missing file.
        if (parts.isEmpty() || !tmp.exists()) {
            runtime.delete(url);
            parts = new ArrayList<>();
            try (Response response = UuDownloader.getInstance().getHttpUtil().fetch(url)) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                long length = response.body().contentLength();
                // A length of 0 or less (unknown) or no byte-range support means one sequential
                // pass. No rows are inserted, so an interrupted single pass starts over next time.
                // lastPercent starts at -1 so that the first new percent is posted.
                if (length <= 0 || !"bytes".equals(response.header("Accept-Ranges"))) {
                    DownloadEntity whole = new DownloadEntity(0, url, 0, 0, length);
                    // Deleted first because "rw" does not truncate: copy writes from offset 0, and
                    // bytes left past the end of an older, longer .tmp would otherwise survive.
                    tmp.delete();
                    copy(response, tmp, whole, new AtomicLong(), new AtomicInteger(-1), listener);
                    finish(task, tmp);
                    return;
                }
                // getThreadCount() must be at least 1, or this divides by zero. With 1000 bytes
                // and 3 threads, partSize is 333 and the starts are 0, 333 and 666. The last part
                // runs to byte 999, so it also takes the 334-byte remainder.
                long partSize = length / task.getThreadCount();
                for (int i = 0; i < task.getThreadCount(); i++) {
                    DownloadEntity part = new DownloadEntity(i * partSize, url, i, 0, length);
                    runtime.insert(part);
                    parts.add(part);
                }
                // Preallocates the full length so each part can seek to its own offset and write
                // there.
                try (RandomAccessFile file = new RandomAccessFile(tmp, "rw")) {
                    file.setLength(length);
                }
            }
        }
        // Every row of a URL carries the full file length, so the first row's value serves as the
        // total.
        long total = parts.get(0).getContentLength();
        // Seeded with the progress already saved, so percentages continue from where a resumed
        // download stopped.
        AtomicLong downloaded = new AtomicLong();
        for (DownloadEntity part : parts) {
            downloaded.addAndGet(part.getProgress());
        }
        AtomicInteger lastPercent = new AtomicInteger(-1);
        List<Future<?>> futures = new ArrayList<>();
        for (int i = 0; i < parts.size(); i++) {
            DownloadEntity part = parts.get(i);
            // Inclusive end of the range: one byte before the next part's start, or total - 1 for
            // the last part. This relies on DownloadRuntime.query returning rows sorted by
            // threadId.
            long end = i + 1 < parts.size() ? parts.get(i + 1).getStart() - 1 : total - 1;
            futures.add(runtime.getExecutor().submit(() -> {
                // Resumes after the bytes this part already has. A part whose offset is past its
                // end is complete and sends no request.
                long from = part.getStart() + part.getProgress();
                if (from > end) {
                    return null;
                }
                try (Response response = UuDownloader.getInstance().getHttpUtil().fetchRange(url, from, end)) {
                    // Only 206 Partial Content is accepted. A plain 200 would carry the body from
                    // byte 0 and write the wrong bytes at this offset.
                    if (response.code() != HttpURLConnection.HTTP_PARTIAL) {
                        throw new IOException("HTTP " + response.code());
                    }
                    copy(response, tmp, part, downloaded, lastPercent, listener);
                }
                // A body that stops short of the range end fails the part, while its saved
                // progress stays for the next run.
                if (part.getStart() + part.getProgress() <= end) {
                    throw new IOException("part " + part.getThreadId() + " ended early");
                }
                return null;
            }));
        }
        // Waits on every part before failing, so no part is still writing when the error is
        // reported. When several parts fail, the last one checked is rethrown.
        ExecutionException failure = null;
        for (Future<?> future : futures) {
            try {
                future.get();
            } catch (ExecutionException e) {
                failure = e;
            }
        }
        if (failure != null) {
            throw failure;
        }
        finish(task, tmp);
    }

    /**
     * Each call opens its own RandomAccessFile, so parallel parts seek and write without sharing a
     * file pointer.
     */
    private void copy(Response response, File tmp, DownloadEntity part, AtomicLong downloaded,
                      AtomicInteger lastPercent, DownloadListener listener) throws IOException {
        DownloadRuntime runtime = DownloadRuntime.getInstance();
        long total = part.getContentLength();
        try (InputStream in = response.body().byteStream();
             RandomAccessFile file = new RandomAccessFile(tmp, "rw")) {
            file.seek(part.getStart() + part.getProgress());
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                // Checked between chunks, so the interrupt from Future.cancel(true) or shutdownNow
                // stops the copy with an InterruptedIOException.
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedIOException();
                }
                file.write(buffer, 0, count);
                part.addProgress(count);
                // Progress is saved after every chunk, but only for parts that insert gave a
                // nonzero row id.
                if (part.getId() != 0) {
                    runtime.updateProgress(part);
                }
                long done = downloaded.addAndGet(count);
                // The percentage of the whole file: 500 of 1000 bytes gives 50. With an unknown
                // length it stays -1, equal to the starting value, so no progress is ever posted.
                int percent = total > 0 ? (int) (done * 100 / total) : -1;
                int last = lastPercent.get();
                // The compare-and-set lets exactly one thread post each new percentage. The posted
                // callback reads downloaded when it runs, so the value it shows can be ahead of
                // that percentage.
                if (listener != null && percent != last && lastPercent.compareAndSet(last, percent)) {
                    runtime.post(() -> listener.onProgress(downloaded.get(), total));
                }
            }
        }
    }

    /**
     * Removes any existing target so that renameTo can move .tmp into place. The rows are dropped
     * only after the rename succeeds.
     */
    private void finish(DownloadTask task, File tmp) throws IOException {
        File file = task.getFile();
        file.delete();
        if (!tmp.renameTo(file)) {
            throw new IOException("rename " + tmp);
        }
        DownloadRuntime.getInstance().delete(task.getUrl());
    }
}
