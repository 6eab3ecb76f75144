/*
 * Parses a routing JSON string into a router, a page name, a nested parameter object and a UI
 * debug flag, and prints them for logs. fromJson returns null when the string is not valid JSON,
 * so callers must check for null before routing.
 */
package app.jalderel.model

import com.tencent.kuikly.core.nvi.serialization.json.JSONException
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

/**
 * 路由数据
 */
class RouterRequest {
    var router: String? = ""
    var pageName: String? = ""
    var params: JSONObject? = null
    var uiDebug: Int? = 0

    /**
     * True only when uiDebug is exactly 1; null, 0 or 2 all give false.
     */
    val isUiDebug: Boolean
        get() = uiDebug == 1

    override fun toString(): String {
        return "{" +
                "'router': " + router +
                ", 'pageName': " + pageName +
                ", 'params': " + params +
                ", 'ui_debug': " + uiDebug +
                "}"
    }

    companion object {
        @JvmStatic
        fun fromJson(json: String): RouterRequest? {
            try {
                val jsonObject = JSONObject(json)
                val router = jsonObject.optString("router")
                val pageName = jsonObject.optString("page_name")
                // params can be null when the key is absent or is not a JSON object.
                val params = jsonObject.optJSONObject("params")
                // An explicit default of 0 keeps isUiDebug false when the key is missing.
                val uiDebug = jsonObject.optInt("ui_debug", 0)

                val routerRequest = RouterRequest()
                routerRequest.router = router
                routerRequest.pageName = pageName
                routerRequest.params = params
                routerRequest.uiDebug = uiDebug

                return routerRequest
            } catch (e: JSONException) {
                return null
            }
        }
    }
}
