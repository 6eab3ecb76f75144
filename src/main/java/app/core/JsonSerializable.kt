/*
 * Contract for types that turn themselves into a JSON object.
 */
package app.core

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

interface JsonSerializable {

    fun toJson(): JSONObject
}
