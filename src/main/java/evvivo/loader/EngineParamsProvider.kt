package evvivo.loader

import com.tencent.mtt.hippy.HippyEngine
import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo

/**
 * Builds the Evvivo engine init params for the given business bundle.
 */
interface EngineParamsProvider {

    /**
     * 创建引擎参数
     * @param bundleInfo EvvivoBusinessBundleInfo
     * @return EngineInitParams
     */
    fun createEngineParams(bundleInfo: EvvivoBusinessBundleInfo): HippyEngine.EngineInitParams
}
