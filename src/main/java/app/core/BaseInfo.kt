/*
 * Serializes to an empty JSON object; it carries no fields.
 */
package app.core

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

class BaseInfo : JsonSerializable {

    override fun toJson(): JSONObject {
        return JSONObject()
    }
}
