package com.lordaren.modular.common.telriren.modules

import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.annotation.HippyNativeModule
import com.lordaren.modular.common.telriren.business.TelriRenNativeModuleBase

/**
 * Registered by EvvivoModuleProvider so that pages find "DynamicImportModule"; the tree names no methods for it.
 */
@HippyNativeModule(name = "DynamicImportModule")
class DynamicImportModule(evvivoEngineContext: HippyEngineContext) : TelriRenNativeModuleBase(evvivoEngineContext) {
    override val TAG = "DynamicImportModule"
}
