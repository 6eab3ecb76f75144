package bridge

import com.tencent.kuikly.core.render.android.export.KuiklyRenderBaseModule
import com.tencent.kuikly.core.render.android.export.KuiklyRenderCallback
import jalderel.bridge.JalderelNativeManager
import jalderel.bridge.PluginContext

/**
 * The native side of the pages' "HRBridgeModule": each call goes to the plugin that
 * JalderelNativeManager holds under the method's name, with the page's activity.
 */
class BridgeModule : KuiklyRenderBaseModule() {

    override fun call(method: String, params: String?, callback: KuiklyRenderCallback?): Any? =
        JalderelNativeManager.callNative(PluginContext(activity), method, params, callback)

    override fun call(method: String, params: Any?, callback: KuiklyRenderCallback?): Any? =
        JalderelNativeManager.callNative(PluginContext(activity), method, params, callback)
}
