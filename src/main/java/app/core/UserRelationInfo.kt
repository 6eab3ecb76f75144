/*
 * Holds a user's nickname, gender code and relation description, all required, and writes each
 * under its own JSON key.
 */
package app.core

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

class UserRelationInfo(
    val userNick: String,
    val userGender: Int,
    val relationDesc: String,
) : JsonSerializable {

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("userNick", userNick)
            put("userGender", userGender)
            put("relationDesc", relationDesc)
        }
    }
}
