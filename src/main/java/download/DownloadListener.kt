package download

/**
 * The outcome of one bundle or patch download.
 */
interface DownloadListener {
    fun onDownloadSuccess()

    fun onDownloadFailed(code: Int?, message: String?)
}
