package container

import com.tencent.mtt.hippy.common.HippyMap
import evvivo.loader.EngineParamsProvider
import hippyconfig.EngineConfig

/**
 * The Evvivo container's settings: the params each page's engine is created with, how bundles
 * are fetched, and the options for the shared runtime, if any.
 */
interface HippyConfig : EngineParamsProvider, EngineConfig {
    fun getRuntimeOptions(): HippyMap?
}
