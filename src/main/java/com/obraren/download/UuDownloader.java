/*
 * Acts as the single entry point callers use to start downloads, which it hands to the
 * DownloadDispatcher singleton as tasks. A single URL is first turned into a DownloadTask through
 * its Builder. A URL list goes to the dispatcher one task at a time, with one shared multi
 * listener and no per-task listener. The HttpUtil is created on first use unless setHttpClient has
 * already replaced it. destroy shuts down the dispatcher and then releases the DownloadRuntime.
 */
package com.obraren.download;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.obraren.download.http.HttpUtil;
import com.obraren.download.task.DownloadTask;

import java.util.List;

import okhttp3.OkHttpClient;

import unnamed.DownloadDispatcher;
import unnamed.DownloadListener;
import unnamed.MultiDownloadListener;
import unnamed.DownloadRuntime;

/**
 * 封装的库使用的主要类
 *
 */
public class UuDownloader {

    /** UuDownloader的实例*/
    @SuppressLint("StaticFieldLeak")
    public static volatile UuDownloader instance;

    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread; handleMessage
     * itself ignores every message.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
        }
    };

    private UuDownloader() {

    }

    /**
     * 多线程下使用单例
     *
     * @return UuDownloader instance
     */
    public static UuDownloader getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (UuDownloader.class) {
                if (instance == null) {
                    instance = new UuDownloader();
                }
            }
        }
        return instance;
    }

    /**
     * Null until getHttpUtil or setHttpClient first runs.
     */
    public HttpUtil httpUtil;

    /**
     * 获得HttpUtil, 网络请求工具类
     * @return HttpUtil
     */
    public HttpUtil getHttpUtil() {
        // HttpUtil.getInstance() is used only when no client has been set, so one given to
        // setHttpClient is kept.
        if (httpUtil == null) {
            this.httpUtil = HttpUtil.getInstance();
        }
        return httpUtil;
    }

    /**
     * 修改httpClient
     *
     * @param client OkHttpClient
     */
    public void setHttpClient(OkHttpClient client) {
        this.httpUtil = HttpUtil.withClient(client);
    }

    /**
     * 销毁
     */
    public void destroy() {
        // The dispatcher is torn down first, then the runtime is released.
        DownloadDispatcher.getInstance().destroy();
        DownloadRuntime.getInstance().release();
    }

    /**
     * 下载单个任务
     *
     * @param task     DownloadTask 下载任务类
     * @param listener 下载回调
     */
    public void download(DownloadTask task, DownloadListener listener) {
        DownloadDispatcher.getInstance().addTask(task, listener);
    }

    /**
     * 下载单个任务
     * @param listener DownloadListener
     */
    public void download(String url, DownloadListener listener) {
        DownloadTask.Builder builder = new DownloadTask.Builder();
        DownloadTask task = builder.url(url).build();
        DownloadDispatcher.getInstance().addTask(task, listener);
    }

    /**
     * 下载一系列任务
     *
     * @param urlList  任务列表
     * @param listener 回调
     */
    public void downloadAll(List<String> urlList, MultiDownloadListener listener) {
        // A null or empty list returns before the multi listener is set, so any listener set
        // earlier stays in place.
        if (urlList == null || urlList.size() == 0) {
            return;
        }
        // One builder is reused, and each build() takes the URL set just before it. Tasks get a
        // null listener, so batch callbacks go only through the multi listener.
        DownloadTask.Builder builder = new DownloadTask.Builder();
        DownloadDispatcher.getInstance().setMultiListener(listener);
        for (String url : urlList) {
            DownloadDispatcher.getInstance().addTask(builder.url(url).build(), null);
        }
    }
}
