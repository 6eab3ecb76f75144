package hippyconfig

import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo
import download.DownloadListener

/**
 * Fetches Evvivo bundles for the loader.
 */
interface EngineConfig {
    /**
     * Downloads the bundle at bundle.filePath and unpacks it into path/<version>.
     */
    fun downloadBundle(
        bundle: EvvivoBusinessBundleInfo,
        path: String,
        listener: DownloadListener,
        wifiOnly: Boolean,
        needSpeedLimit: Boolean
    )
}
