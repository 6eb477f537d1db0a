/*
 * Holds one saved download part, which is the row shape of the provider's "download" table. It
 * records the URL, the thread id, where the part starts, how much of it is done and the total
 * content length. The row id lives in BaseDO.
 */
package com.obraren.download.database;


import com.obraren.download.database.base.BaseDO;

public class DownloadEntity extends BaseDO {
    private long start;

    private String url;

    private int threadId;

    private long progress;

    private long contentLength;

    public DownloadEntity(long start, String url, int threadId, long progress, long contentLength) {
        this.start = start;
        this.url = url;
        this.threadId = threadId;
        this.progress = progress;
        this.contentLength = contentLength;
    }

    /**
     * Adds cnt to the running total without checking it against contentLength; with progress 100,
     * addProgress(50) gives 150.
     */
    public void addProgress(long cnt) {
        this.progress += cnt;
    }

    public long getContentLength() {
        return contentLength;
    }

    public long getProgress() {
        return progress;
    }

    public long getStart() {
        return start;
    }

    public int getThreadId() {
        return threadId;
    }

    public String getUrl() {
        return url;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setThreadId(int threadId) {
        this.threadId = threadId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "DownloadEntity{" +
                "start=" + start +
                ", url='" + url + '\'' +
                ", threadId=" + threadId +
                ", progress=" + progress +
                ", contentLength=" + contentLength +
                ", id=" + getId() +
                '}';
    }

    /**
     * Leaves every number at 0 and url null, for filling through the setters.
     */
    public DownloadEntity() {
    }

    /**
     * Used when the row id is already known, for example when rebuilding an entity from a stored
     * row. The id is set through BaseDO's setter, while the first constructor leaves it at
     * BaseDO's default.
     */
    public DownloadEntity(long id, long start, String url, int threadId, long progress, long contentLength) {
        setId(id);
        this.start = start;
        this.url = url;
        this.threadId = threadId;
        this.progress = progress;
        this.contentLength = contentLength;
    }

}
