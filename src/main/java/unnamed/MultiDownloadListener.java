package unnamed;

/**
 * Callbacks of a batch of downloads, on the main thread: onProgress as each file ends, onFail for a file that
 * failed, onComplete once every file of the batch has ended.
 */
public interface MultiDownloadListener {
    void onProgress(int finished, int total);

    void onFail(String url, String message);

    void onComplete();
}
