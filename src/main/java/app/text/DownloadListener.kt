package app.text

/**
 * Progress and outcome of one file download: code 0 with the file path on success, a negative
 * code otherwise.
 */
interface DownloadListener {
    fun onProgress(progress: Int)

    fun onComplete(code: Int, msg: String?)
}
