/*
 * Serializes to an empty JSON object and holds no data.
 */
package app.core

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

class VoiceInfo2 : JsonSerializable {

    override fun toJson(): JSONObject {
        return JSONObject()
    }
}
