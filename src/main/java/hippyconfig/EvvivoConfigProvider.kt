package hippyconfig

import app.evvivo.modules.NativeModuleProviders
import com.tencent.mtt.hippy.HippyAPIProvider
import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.common.Provider
import com.tencent.mtt.hippy.modules.javascriptmodules.HippyJavaScriptModule
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase
import com.tencent.mtt.hippy.uimanager.HippyViewController
import container.HippyConfig
import container.HippyConfigImpl
import evvivo.modules.EvvivoModuleProviders
import provider.Provider2

/**
 * The app's Evvivo container settings (task component-evvivo): besides the loader's own modules,
 * every engine gets the app's module maps and its player views.
 */
class EvvivoConfigProvider : Provider2<HippyConfig> {
    override fun get(): HippyConfig = object : HippyConfigImpl() {
        override fun getApiProviders(): List<HippyAPIProvider> =
            super.getApiProviders() + AppModules()
    }

    private class AppModules : HippyAPIProvider {
        override fun getNativeModules(context: HippyEngineContext?): Map<Class<out HippyNativeModuleBase>, Provider<out HippyNativeModuleBase>> =
            NativeModuleProviders.moduleProviders(context) + EvvivoModuleProviders.createProviders(context)

        override fun getJavaScriptModules(): List<Class<out HippyJavaScriptModule>> = emptyList()

        override fun getControllers(): List<Class<out HippyViewController<*>>> = emptyList()
    }
}
