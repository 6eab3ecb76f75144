/*
 * Adapts DownloadListener events for one patch into EvvivoPatchCallback results. A reported
 * download success counts only if the zip at the path EvvivoHelper builds from the project name
 * and both versions exists and is non-empty. Every other outcome is sent on as a failure with a
 * retry flag.
 */
package evvivo

import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.telriren.util.EvvivoHelper
import download.DownloadListener
import java.io.File

/**
 * Converts download outcomes into a single onPatchResult call on evvivoPatchManagerListener.
 */
class EvvivoPatchDownloadResultListener(
    val evvivoPatchInfo: EvvivoPatchInfo,
    val evvivoPatchManagerListener: EvvivoPatchCallback
) : DownloadListener {
    private val TAG = "EvvivoPatchDownloadResultListener"


    override fun onDownloadSuccess() {
        LogUtil.i(TAG, "onDownloadSucess ${evvivoPatchInfo.projectName}")
        val patchZip = File(
            EvvivoHelper.getPatchZipPath(
                evvivoPatchInfo.projectName,
                evvivoPatchInfo.oldVersion,
                evvivoPatchInfo.newVersion
            )
        )
        // If the download reported success but left a missing or zero-length zip, it is treated as
        // a failure with needRetry true, so the manager may try again.
        if (patchZip.exists() && patchZip.length() > 0) {
            evvivoPatchManagerListener.onPatchResult(true, false, evvivoPatchInfo)
        } else {
            LogUtil.e(TAG, "patchZipFile empty: ${evvivoPatchInfo.projectName}")
            notifyResult(true)
        }
    }

    override fun onDownloadFailed(code: Int?, message: String?) {
        LogUtil.e(
            TAG,
            "onDownloadFailed project = ${evvivoPatchInfo.projectName}, " +
                    "code = $code, message = $message"
        )
        // A download failure is sent with needRetry false, unlike the empty-zip case above, so a
        // failed download is not marked for retry here.
        notifyResult(false)
    }

    private fun notifyResult(needRetry: Boolean) {
        evvivoPatchManagerListener.onPatchResult(false, needRetry, evvivoPatchInfo)
    }
}
