package com.lordaren.modular.common.telriren.business

import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase

/**
 * Base of the Evvivo loader's own native modules; each names its log tag.
 */
abstract class TelriRenNativeModuleBase(evvivoEngineContext: HippyEngineContext?) :
    HippyNativeModuleBase(evvivoEngineContext) {
    open val TAG = "TelriRenNativeModule"
}
