package app.download.callback;

import download.DownloadTask;

/**
 * There is one callback for each lifecycle event of a DownloadTask. The interface declares no
 * default methods, so every implementation must supply all seven, even ones it does not need.
 */
public interface DownloadListener {
    /**
     * Callback when a new task is created
     */
    void onCreated(DownloadTask task);

    /**
     * Callback when the download progress is published
     *
     * @param task           the task is downloading
     * @param downloadBytes  number of bytes downloaded
     * @param totalBytes     total number of bytes
     */
    void onProgress(DownloadTask task, long downloadBytes, long totalBytes);

    /**
     * Callback when the in-progress download is paused
     */
    void onPaused(DownloadTask task);

    /**
     * Callback when the download is completed
     */
    void onCompleted(DownloadTask task);

    /**
     * Callback when the download is failed
     */
    void onFailed(DownloadTask task);

    /**
     * Callback when the download is cancelled
     */
    void onCancelled(DownloadTask task);

    /**
     * Callback when the pending download is resumed
     */
    void onResumed(DownloadTask task);
}
