/*
 * Callback that reports a download's success, whether to retry, and its request info.
 */
package evvivo

interface EvvivoDownloadCallback {
    fun onDownloadResult(isSuccess: Boolean, needRetry:Boolean, evvivoDownloadInfo: EvvivoDownloadInfo)
}
