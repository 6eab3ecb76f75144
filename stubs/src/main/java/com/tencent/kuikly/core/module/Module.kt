// Stand-in for the Kuikly UI framework: Kotlin-side modules. Each call goes through the page's
// NativeBridge to the module of the same name that the Android host exported, and its answer
// comes back through the page's callback table.
package com.tencent.kuikly.core.module

import com.tencent.kuikly.core.base.BaseObject
import com.tencent.kuikly.core.base.IPagerId
import com.tencent.kuikly.core.manager.BridgeManager
import com.tencent.kuikly.core.manager.PagerManager
import com.tencent.kuikly.core.nvi.NativeBridge
import com.tencent.kuikly.core.nvi.serialization.json.JSONArray
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

typealias CallbackFn = (data: JSONObject?) -> Unit
typealias AnyCallbackFn = (data: Any?) -> Unit

class ReturnValue(val returnValue: Any?)

abstract class Module : BaseObject(), IPagerId {
    override var pagerId: String = ""

    abstract fun moduleName(): String

    fun toNative(
        keepCallbackAlive: Boolean = false,
        methodName: String,
        param: Any?,
        callback: CallbackFn? = null,
        syncCall: Boolean = false
    ): ReturnValue {
        val callbackId = callback?.let { cb ->
            PagerManager.addCallback(pagerId, keepCallbackAlive) { cb(toJSONObject(it)) }
        }
        val result = BridgeManager.callNativeMethod(
            pagerId, NativeBridge.METHOD_CALL_MODULE, pagerId, moduleName(), methodName, param, callbackId, if (syncCall) 1 else 0
        )
        return ReturnValue(result)
    }

    fun syncToNativeMethod(methodName: String, args: Array<Any>, callback: AnyCallbackFn?): Any? =
        callArgs(methodName, args, callback, true)

    fun asyncToNativeMethod(methodName: String, args: Array<Any>, callback: AnyCallbackFn?) {
        callArgs(methodName, args, callback, false)
    }

    private fun callArgs(methodName: String, args: Array<Any>, callback: AnyCallbackFn?, sync: Boolean): Any? {
        val callbackId = callback?.let { cb -> PagerManager.addCallback(pagerId, false) { cb(it) } }
        return BridgeManager.callNativeMethod(
            pagerId, NativeBridge.METHOD_CALL_MODULE, pagerId, moduleName(), methodName, args, callbackId, if (sync) 1 else 0
        )
    }
}

/** Native values to the Kuikly JSON types; other values pass unchanged. */
fun toKotlinObject(value: Any?): Any? = when (value) {
    is org.json.JSONObject -> JSONObject(value.toString())
    is org.json.JSONArray -> JSONArray(value.toString())
    else -> value
}

internal fun toJSONObject(value: Any?): JSONObject? = when (value) {
    null -> null
    is JSONObject -> value
    is org.json.JSONObject -> JSONObject(value.toString())
    is Map<*, *> -> JSONObject(value)
    is String -> try { JSONObject(value) } catch (e: Exception) { JSONObject().put("data", value) }
    else -> JSONObject().put("data", value)
}

/** Page-to-page notifications; the host's KRNotifyModule hands them to every listening page. */
class NotifyModule : Module() {
    override fun moduleName() = MODULE_NAME

    fun addNotify(eventName: String, eventCallbackFn: CallbackFn): String {
        toNative(true, "addNotify", JSONObject().put("eventName", eventName), eventCallbackFn)
        return eventName
    }

    fun removeNotify(eventName: String, callbackRef: String) {
        toNative(false, "removeNotify", JSONObject().put("eventName", eventName), null)
    }

    fun postNotify(eventName: String, eventData: JSONObject) {
        toNative(false, "postNotify", JSONObject().put("eventName", eventName).put("data", eventData), null)
    }

    companion object {
        const val MODULE_NAME = "KRNotifyModule"
    }
}

/** Opens and closes pages through the host's router adapter. */
class RouterModule : Module() {
    override fun moduleName() = MODULE_NAME

    fun openPage(pageName: String, pageData: JSONObject? = null) {
        toNative(false, "openPage", JSONObject().put("pageName", pageName).put("pageData", pageData ?: JSONObject()), null)
    }

    fun closePage() {
        toNative(false, "closePage", null, null)
    }

    companion object {
        const val MODULE_NAME = "KRRouterModule"
    }
}

/** Kuikly's own http module; the app reaches its servers through its own modules instead. */
class NetworkModule : Module() {
    override fun moduleName() = MODULE_NAME

    companion object {
        const val MODULE_NAME = "KRNetworkModule"
    }
}
