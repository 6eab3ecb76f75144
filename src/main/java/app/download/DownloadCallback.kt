package app.download

/**
 * Progress arrives as a fraction: VideoDownloader passes 0.5f for 50 percent. onSuccess may get
 * null once the downloader has been reset.
 */
interface DownloadCallback {
    fun onSuccess(filePath: String?)
    fun onFailure(exception: Exception)
    fun onProgress(progress: Float)
}
