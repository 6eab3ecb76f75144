/*
 * Pairs an error code with a message and writes both to JSON.
 */
package app.core

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

class ErrorResult(
    val errCode: Int = 0,
    val errMsg: String = ""
) : JsonSerializable {

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("errCode", errCode)
            put("errMsg", errMsg)
        }
    }

    /**
     * parse ignores this instance; a missing key falls back to 0 or an empty message.
     */
    fun parse(data: JSONObject): ErrorResult {

        val errCode = data.optInt("errCode", 0)

        val errMsg = data.optString("errMsg", "")

        return ErrorResult(errCode, errMsg)
    }
}
