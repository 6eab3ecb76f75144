/*
 * Handles a "chat"-named action by always opening the voice-phone route with the robot id, name
 * and portrait, whatever the path or event, and returns true. Unlike ChatSchemeHandler it sets no
 * call_type. A missing or non-numeric robotId is sent as 0.
 */
package scheme

import jsapi.JsApiHandler
import router.Router

/**
 * 语音通话 Scheme 处理器
 */
object VoiceCallSchemeHandler : JsApiHandler {

    private const val EVENT_NAME = "voiceCall"

    override fun getHandlerName(): String {
        return "chat"
    }

    override fun handleRequest(path: String, parameter: Map<String, String>): Boolean {
        Router.getInstance().build("/business_voice_phone/voice_elephone")
            .withLong("robotId", parameter["robotId"]?.toLongOrNull() ?: 0)
            .withString("robot_name_key", parameter["robot_name_key"])
            .withString("robot_portrait_key", parameter["robot_portrait_key"])
            .navigation()
        return true
    }
}
