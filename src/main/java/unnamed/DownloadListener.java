package unnamed;

import java.io.File;

/**
 * Callbacks of one download, on the main thread.
 */
public interface DownloadListener {
    void onProgress(long downloaded, long total);

    void onComplete(File file);

    void onFail(String message);
}
