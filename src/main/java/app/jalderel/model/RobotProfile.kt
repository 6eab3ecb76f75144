/*
 * Builds a robot profile from an optional JSON object, falling back to zero or empty values when
 * the object is null.
 */
package app.jalderel.model

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

class RobotProfile {
    var robotId: Long = 0
    var nickname: String = ""
    var gender: Int = 0
    var relation: String = ""

    companion object {
        fun fromJson(params: JSONObject?): RobotProfile {
            val profile = RobotProfile()
            // These elvis defaults only cover a null params; a missing key gets whatever the opt
            // getter returns.
            profile.robotId = params?.optLong("robotId") ?: 0
            profile.nickname = params?.optString("nickname") ?: ""
            profile.gender = params?.optInt("gender") ?: 0
            profile.relation = params?.optString("relation") ?: ""
            return profile
        }
    }
}
