package plugin

import jalderel.bridge.PluginContext

/**
 * 获取当前时间戳: the device clock in milliseconds, as text (HrBridgeModule.getCurrentTimestamp reads a string).
 */
class CurrentTimestampPlugin : JsPlugin {
    override fun invoke(context: PluginContext, method: String, params: String?, callback: ((Any?) -> Unit)?): Any? =
        System.currentTimeMillis().toString()
}
