package container

import com.tencent.mtt.hippy.common.HippyMap
import evvivo.loader.EngineParamsProvider

/**
 * The Evvivo container's settings: the params each page's engine is created with, and the
 * options for the shared runtime, if any.
 */
interface HippyConfig : EngineParamsProvider {
    fun getRuntimeOptions(): HippyMap?
}
