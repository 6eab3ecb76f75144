/*
 * Supplies the Hippy engine with five native modules keyed by their class. Each module sits behind
 * a Provider, so a new instance is built from the engine context only when that Provider is
 * invoked. No view controllers or JavaScript modules are registered.
 */
package telriren

import com.tencent.mtt.hippy.HippyAPIProvider
import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.common.Provider
import com.tencent.mtt.hippy.modules.javascriptmodules.HippyJavaScriptModule
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase
import com.tencent.mtt.hippy.uimanager.HippyViewController
import com.lordaren.aigc.android.business.commonbridge.KGInterfaceModule
import com.lordaren.modular.common.telriren.modules.DynamicImportModule
import com.lordaren.modular.common.telriren.modules.FileModule
import com.lordaren.modular.common.telriren.modules.HPMModule
import com.lordaren.modular.common.telriren.modules.PerformanceModule

class EvvivoModuleProvider : HippyAPIProvider {
    override fun getNativeModules(context: HippyEngineContext?): Map<Class<out HippyNativeModuleBase>, Provider<out HippyNativeModuleBase>> {
        val map =
            HashMap<Class<out HippyNativeModuleBase>, Provider<out HippyNativeModuleBase>>()
        // HPMModule and KGInterfaceModule accept a null context. The other three apply a non-null
        // assertion and throw when their Provider is invoked with a null context.
        map[HPMModule::class.java] = Provider { createHpmModule(context) }
        map[DynamicImportModule::class.java] = Provider { createDynamicImportModule(context) }
        map[PerformanceModule::class.java] = Provider { createPerformanceModule(context) }
        map[FileModule::class.java] = Provider { createFileModule(context) }
        map[KGInterfaceModule::class.java] = Provider { KGInterfaceModule(context) }
        return map
    }

    private fun createHpmModule(context: HippyEngineContext?): HPMModule {
        return HPMModule(context)
    }

    private fun createDynamicImportModule(context: HippyEngineContext?): DynamicImportModule {
        return DynamicImportModule(context!!)
    }

    private fun createPerformanceModule(context: HippyEngineContext?): PerformanceModule {
        return PerformanceModule(context!!)
    }

    private fun createFileModule(context: HippyEngineContext?): FileModule {
        return FileModule(context!!)
    }

    /**
     * Each call returns a new empty list, so callers never share one instance.
     */
    override fun getControllers(): List<Class<out HippyViewController<*>>> {
        return ArrayList()
    }

    override fun getJavaScriptModules(): List<Class<out HippyJavaScriptModule>> {
        return ArrayList()
    }
}
