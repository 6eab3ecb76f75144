package com.lordaren.modular.common.telriren.business

import com.lordaren.modular.common.telriren.util.EvvivoHelper
import download.DownloadListener
import evvivo.EvvivoDownloadCallback
import evvivo.EvvivoDownloadInfo

/**
 * Turns a bundle download's outcome into one onDownloadResult call. A download reported as done
 * whose bundle is not there may be retried; a failure reported by the downloader is not.
 */
class PreDownloadResultListener(
    private val info: EvvivoDownloadInfo,
    private val callback: EvvivoDownloadCallback
) : DownloadListener {

    override fun onDownloadSuccess() {
        val exists = if (info.type == "h5") EvvivoHelper.getH5BundleDir(info.project, info.version).isDirectory
        else EvvivoHelper.isBundleExist(info.project, info.version)
        callback.onDownloadResult(exists, !exists, info)
    }

    override fun onDownloadFailed(code: Int?, message: String?) {
        callback.onDownloadResult(false, false, info)
    }
}
