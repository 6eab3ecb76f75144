/*
 * Single-method callback that reports only whether a download succeeded.
 */
package evvivo

interface DownloadResultCallback {
    fun onResult(isSuccess: Boolean)
}
