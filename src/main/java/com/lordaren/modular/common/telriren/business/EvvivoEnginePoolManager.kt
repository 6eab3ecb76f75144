package com.lordaren.modular.common.telriren.business

import com.tencent.component.utils.LogUtil
import evvivo.DownloadResultCallback

/**
 * Each page creates its own engine when it opens, so the pool keeps no engines ahead of time; it
 * only records the loader version it was set up for.
 */
object EvvivoEnginePoolManager {
    var loaderVersion = 0
        private set

    fun init(callback: DownloadResultCallback, loaderVersion: Int) {
        this.loaderVersion = loaderVersion
        LogUtil.i("EvvivoEnginePoolManager", "init loaderVersion = $loaderVersion")
        callback.onResult(true)
    }
}
