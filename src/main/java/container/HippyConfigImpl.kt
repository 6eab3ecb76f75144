package container

import app.evvivo.EvvivoExceptionHandler
import app.evvivo.EvvivoHttpAdapterImpl
import app.evvivo.EvvivoMonitorAdapter
import com.tencent.mtt.hippy.HippyAPIProvider
import com.tencent.mtt.hippy.HippyEngine
import com.tencent.mtt.hippy.common.HippyMap
import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo
import telriren.EvvivoModuleProvider

/**
 * Engines get the loader's own modules and the app's network, error and monitor adapters, made
 * for the page they run.
 */
open class HippyConfigImpl : HippyConfig {

    open fun getApiProviders(): List<HippyAPIProvider> = listOf(EvvivoModuleProvider())

    override fun createEngineParams(bundleInfo: EvvivoBusinessBundleInfo): HippyEngine.EngineInitParams =
        HippyEngine.EngineInitParams().apply {
            context = HippyContainerHolder.application
            providers.addAll(getApiProviders())
            httpAdapter = EvvivoHttpAdapterImpl()
            exceptionHandler = EvvivoExceptionHandler(bundleInfo)
            engineMonitor = EvvivoMonitorAdapter(bundleInfo)
        }

    override fun getRuntimeOptions(): HippyMap? = null
}
