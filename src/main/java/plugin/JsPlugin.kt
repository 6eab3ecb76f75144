package plugin

import jalderel.bridge.PluginContext

interface JsPlugin {
    fun invoke(
        context: PluginContext,
        method: String,
        params: String?,
        callback: ((Any?) -> Unit)?
    ): Any? = null

    // Untyped params are forwarded to invoke() as their string form ("null" when absent).
    fun invokeAny(
        context: PluginContext,
        method: String,
        params: Any?,
        callback: ((Any?) -> Unit)?
    ): Any? = invoke(context, method, params.toString(), callback)

    fun onDestroy() {}
}
