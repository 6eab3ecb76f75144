/*
 * Gives Hippy one map of native module providers, built from two provider sources. It registers no
 * JavaScript modules and no view controllers.
 */
package webbridge.proxy

import app.evvivo.modules.NativeModuleProviders
import com.tencent.mtt.hippy.HippyAPIProvider
import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.common.Provider
import com.tencent.mtt.hippy.modules.javascriptmodules.HippyJavaScriptModule
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase
import com.tencent.mtt.hippy.uimanager.HippyViewController
import evvivo.modules.EvvivoModuleProviders

/**
 * The app's native modules for the evvivo pages: both module maps (qmkege and town).
 */
class DimensionUtils : HippyAPIProvider {
    /**
     * Kotlin's map plus keeps the right-hand entry for a duplicate key, so an
     * EvvivoModuleProviders provider replaces a NativeModuleProviders one for the same class.
     */
    override fun getNativeModules(context: HippyEngineContext?): Map<Class<out HippyNativeModuleBase>, Provider<out HippyNativeModuleBase>> =
        NativeModuleProviders.moduleProviders(context) + EvvivoModuleProviders.createProviders(context)

    override fun getJavaScriptModules(): List<Class<out HippyJavaScriptModule>> = emptyList()

    override fun getControllers(): List<Class<out HippyViewController<*>>> = emptyList()
}
