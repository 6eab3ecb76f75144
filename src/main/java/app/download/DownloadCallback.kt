package app.download

/**
 * Progress arrives as a fraction: VideoDownloader passes 0.5f for 50 percent. onSuccess gets the
 * path its download was started with.
 */
interface DownloadCallback {
    fun onSuccess(filePath: String?)
    fun onFailure(exception: Exception)
    fun onProgress(progress: Float)
}
