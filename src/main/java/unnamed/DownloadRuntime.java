/*
 * A shared singleton that downloads run on: a lazily created cached thread pool, a handler that
 * posts to the main looper, a download folder under the app's files directory, and insert, query,
 * update and delete calls on DownloadProvider's content URI for the saved part rows. Every
 * provider call goes through the static DownloadProvider.context, so that context must be set
 * before these methods are used.
 */
package unnamed;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.obraren.download.database.DownloadEntity;
import com.obraren.download.database.DownloadProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * What the downloads run on: the worker threads, the main-thread handler, the download folder and the saved
 * parts (DownloadEntity rows kept by DownloadProvider).
 */
public class DownloadRuntime {
    private static volatile DownloadRuntime instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    private DownloadRuntime() {
    }

    public static DownloadRuntime getInstance() {
        if (instance == null) {
            synchronized (DownloadRuntime.class) {
                if (instance == null) {
                    instance = new DownloadRuntime();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so that two first callers share one pool. After release, the next call creates
     * a new pool.
     */
    public synchronized ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public File getDownloadDir() {
        // The mkdirs result is not checked; the same folder path is returned whether it was just
        // created or already existed.
        File dir = new File(DownloadProvider.context.getFilesDir(), "download");
        dir.mkdirs();
        return dir;
    }

    private Uri uri() {
        return DownloadProvider.getContentUri(DownloadProvider.context);
    }

    public List<DownloadEntity> query(String url) {
        List<DownloadEntity> list = new ArrayList<>();
        try (Cursor c = DownloadProvider.context.getContentResolver().query(uri(), null,
                "url = ?", new String[]{url}, "threadId")) {
            while (c != null && c.moveToNext()) {
                list.add(new DownloadEntity(c.getLong(c.getColumnIndexOrThrow("_id")),
                        c.getLong(c.getColumnIndexOrThrow("start")), url,
                        c.getInt(c.getColumnIndexOrThrow("threadId")),
                        c.getLong(c.getColumnIndexOrThrow("progress")),
                        c.getLong(c.getColumnIndexOrThrow("contentLength"))));
            }
        }
        return list;
    }

    public void insert(DownloadEntity entity) {
        ContentValues values = new ContentValues();
        values.put("url", entity.getUrl());
        values.put("threadId", entity.getThreadId());
        values.put("start", entity.getStart());
        values.put("progress", entity.getProgress());
        values.put("contentLength", entity.getContentLength());
        Uri row = DownloadProvider.context.getContentResolver().insert(uri(), values);
        // Stores the new row's id on the entity, so that later updateProgress calls target exactly
        // this row.
        entity.setId(ContentUris.parseId(row));
    }

    public void updateProgress(DownloadEntity entity) {
        ContentValues values = new ContentValues();
        values.put("progress", entity.getProgress());
        // Writes only the progress column of the one row matching the entity's id.
        DownloadProvider.context.getContentResolver().update(uri(), values, "_id = ?",
                new String[]{String.valueOf(entity.getId())});
    }

    public void delete(String url) {
        // Removes every part row of the URL in a single call.
        DownloadProvider.context.getContentResolver().delete(uri(), "url = ?", new String[]{url});
    }

    public synchronized void release() {
        if (executor != null) {
            // shutdownNow interrupts running workers, which copy then detects between chunks.
            // Clearing the field lets getExecutor build a fresh pool.
            executor.shutdownNow();
            executor = null;
        }
    }
}
