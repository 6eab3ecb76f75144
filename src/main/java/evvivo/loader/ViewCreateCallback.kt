package evvivo.loader

import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo
import com.lordaren.modular.common.telriren.business.EvvivoViewCreateListener

/**
 * Called once a Evvivo view is created, with the result and the bundle that produced it.
 */
interface ViewCreateCallback {
    /**
     * View创建回调
     * @param result EvvivoViewCreateResult
     * @param bundleInfo EvvivoBusinessBundleInfo
     */
    fun onViewCreated(result: EvvivoViewCreateListener.EvvivoViewCreateResult, bundleInfo: EvvivoBusinessBundleInfo)
}
