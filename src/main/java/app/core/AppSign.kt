/*
 * Carries a code, sign and name, defaulting to empty strings, and writes all three under matching
 * JSON keys.
 */
package app.core

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

class AppSign(
    val code: String = "",
    val sign: String = "",
    val name: String = "",
) : JsonSerializable {

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("code", code)
            put("sign", sign)
            put("name", name)
        }
    }
}
