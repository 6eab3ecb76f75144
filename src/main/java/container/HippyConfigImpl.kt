/*
 * Supplies what each page's engine needs and fetches bundles. createEngineParams fills the engine
 * init params with the application held by HippyContainerHolder, the API providers, and adapters
 * built for the given bundle. downloadBundle saves the bundle's zip under path and unpacks it to a
 * directory chosen by engine name. It then deletes the zip and reports the result to the listener.
 * No runtime options are supplied.
 */
package container

import app.evvivo.EvvivoExceptionHandler
import app.evvivo.EvvivoHttpAdapterImpl
import app.evvivo.EvvivoMonitorAdapter
import com.lordaren.modular.component.evvivo.adapter.AppImageLoaderAdapter
import app.deviceutil.FileUtil
import app.download.DownloadCallback
import app.download.VideoDownloader
import com.tencent.mtt.hippy.HippyAPIProvider
import com.tencent.mtt.hippy.HippyEngine
import com.tencent.mtt.hippy.common.HippyMap
import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo
import com.lordaren.modular.common.telriren.util.EvvivoHelper
import download.DownloadListener
import telriren.EvvivoModuleProvider
import java.io.File

/**
 * Engines get the loader's own modules and the app's network, error, monitor and image adapters,
 * made for the page they run. Bundles come through the app's downloader, from the URL they are given.
 */
open class HippyConfigImpl : HippyConfig {

    /**
     * Subclasses can override this to change the provider list; the default holds one
     * EvvivoModuleProvider.
     */
    open fun getApiProviders(): List<HippyAPIProvider> = listOf(EvvivoModuleProvider())

    override fun createEngineParams(bundleInfo: EvvivoBusinessBundleInfo): HippyEngine.EngineInitParams =
        HippyEngine.EngineInitParams().apply {
            // application is lateinit, so this throws until HippyContainerHolder.init has run.
            context = HippyContainerHolder.application
            providers.addAll(getApiProviders())
            httpAdapter = EvvivoHttpAdapterImpl()
            exceptionHandler = EvvivoExceptionHandler(bundleInfo)
            engineMonitor = EvvivoMonitorAdapter(bundleInfo)
            imageLoader = AppImageLoaderAdapter(bundleInfo)
        }

    override fun downloadBundle(
        bundle: EvvivoBusinessBundleInfo,
        path: String,
        listener: DownloadListener,
        wifiOnly: Boolean,
        needSpeedLimit: Boolean
    ) {
        // The zip is named by version: version 12 under path gives path/12.zip, and for a non-h5
        // engine the bundle unpacks to path/12.
        val zip = File(path, "${bundle.version}.zip")
        VideoDownloader().startDownload(bundle.filePath, zip.absolutePath, object : DownloadCallback {
            override fun onSuccess(filePath: String?) {
                // Bundles for the h5 engine unpack into the helper's H5 directory for the project
                // and version, not next to the zip.
                val dir = if (bundle.engineName == "h5") EvvivoHelper.getH5BundleDir(bundle.projectName, bundle.version)
                else File(path, bundle.version)
                val unzipped = FileUtil.unzipFile(zip.absolutePath, dir.absolutePath)
                // The zip is deleted whether or not unzipping worked.
                zip.delete()
                if (unzipped) listener.onDownloadSuccess() else listener.onDownloadFailed(null, "unzip failed")
            }

            override fun onFailure(exception: Exception) {
                // The message doubles as the error code when it is numeric: a message of "404"
                // gives code 404, while other text or null gives null.
                listener.onDownloadFailed(exception.message?.toIntOrNull(), exception.message)
            }

            // Progress is not passed on to the listener.
            override fun onProgress(progress: Float) {}
        })
    }

    override fun getRuntimeOptions(): HippyMap? = null
}
