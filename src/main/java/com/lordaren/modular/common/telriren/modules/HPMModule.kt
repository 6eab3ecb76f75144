package com.lordaren.modular.common.telriren.modules

import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.annotation.HippyNativeModule
import com.lordaren.modular.common.telriren.business.TelriRenNativeModuleBase

/**
 * Registered by EvvivoModuleProvider so that pages find "HPMModule"; the tree names no methods for it.
 */
@HippyNativeModule(name = "HPMModule")
class HPMModule(evvivoEngineContext: HippyEngineContext?) : TelriRenNativeModuleBase(evvivoEngineContext) {
    override val TAG = "HPMModule"
}
