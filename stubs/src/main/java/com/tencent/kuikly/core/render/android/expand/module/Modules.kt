// Stand-in for the Kuikly Android renderer: its built-in host modules.
package com.tencent.kuikly.core.render.android.expand.module

import com.tencent.kuikly.core.render.android.adapter.KuiklyRenderAdapterManager
import com.tencent.kuikly.core.render.android.export.KuiklyRenderBaseModule
import com.tencent.kuikly.core.render.android.export.KuiklyRenderCallback
import org.json.JSONObject

/** Notifications between pages: every page listening under a name gets what is posted under it. */
class KRNotifyModule : KuiklyRenderBaseModule() {
    override fun call(method: String, params: String?, callback: KuiklyRenderCallback?): Any? {
        val json = try { JSONObject(params ?: "{}") } catch (e: Exception) { JSONObject() }
        val eventName = json.optString("eventName")
        when (method) {
            "addNotify" -> if (callback != null) listeners.getOrPut(eventName) { ArrayList() }.add(this to callback)
            "removeNotify" -> listeners[eventName]?.removeAll { it.first === this }
            "postNotify" -> {
                val data = json.optJSONObject("data")?.toString() ?: "{}"
                listeners[eventName]?.toList()?.forEach { it.second(data) }
            }
        }
        return null
    }

    override fun onDestroy() {
        listeners.values.forEach { list -> list.removeAll { it.first === this } }
    }

    companion object {
        private val listeners = HashMap<String, MutableList<Pair<KRNotifyModule, KuiklyRenderCallback>>>()
    }
}

/** Kuikly's own http module: the app's pages send their requests through the app's modules. */
class KRNetworkModule : KuiklyRenderBaseModule()

/** Opens and closes pages through the host's router adapter. */
class KRRouterModule : KuiklyRenderBaseModule() {
    override fun call(method: String, params: String?, callback: KuiklyRenderCallback?): Any? {
        val context = context ?: return null
        val router = KuiklyRenderAdapterManager.krRouterAdapter ?: return null
        when (method) {
            "openPage" -> {
                val json = JSONObject(params ?: "{}")
                router.openPage(context, json.optString("pageName"), json.optJSONObject("pageData") ?: JSONObject(), "")
            }
            "closePage" -> router.closePage(context)
        }
        return null
    }
}
