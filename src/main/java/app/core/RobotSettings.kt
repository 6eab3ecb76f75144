/*
 * Carries robot settings and writes type, id, mask, chat and qua to JSON; base, image and voice
 * are plain constructor parameters and are never stored.
 */
package app.core

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

class RobotSettings(
    val setType: Int = 0,
    val robotId: Long = 0,
    val bitMask: Int = 0,
    base: BaseInfo? = null,
    val chat: ChatInfo? = null,
    image: ImageInfo? = null,
    val qua: String = "",
    voice: VoiceInfo2? = null
) : JsonSerializable {

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("setType", setType)
            put("robotId", robotId)
            put("bitMask", bitMask)
            // chat is skipped when null.
            chat?.toJson()?.let { put("chat", it) }
            put("qua", qua)
        }
    }
}
