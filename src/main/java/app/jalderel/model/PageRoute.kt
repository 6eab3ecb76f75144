/*
 * Pairs a page name with a router string and writes both into a JSON object or string under
 * page_name and router.
 */
package app.jalderel.model

import com.google.gson.annotations.SerializedName
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

/**
 * The SerializedName annotation gives Gson the same page_name key that toJson writes by hand.
 */
class PageRoute(@SerializedName("page_name") val pageName: String, val router: String) {

    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("page_name", pageName)
        jsonObject.put("router", router)

        return jsonObject
    }

    override fun toString(): String {
        return "{'router': '" + router + ", pageName': '" + pageName + "}"
    }

    fun toJsonString(): String {
        return toJson().toString()
    }

    companion object
}
