/*
 * Handles the "chat" action by dispatching on the event parameter. voiceCall and videoCall both
 * open the voice-phone route with the robot id, name and portrait, and differ only in call_type.
 * Any other or missing event is logged and returns false. videoCall checks the network first; when
 * the network is unavailable it shows a short toast instead of navigating but still returns true,
 * so the caller treats the request as handled.
 */
package scheme

import app.context2.AppContext
import app.res3.StringIds
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.ToastUtils
import jsapi.JsApiHandler
import network.NetworkMonitor
import router.Router

object ChatSchemeHandler : JsApiHandler {
    override fun getHandlerName(): String = "chat"

    override fun handleRequest(path: String, parameter: Map<String, String>): Boolean {
        // A missing or non-numeric robotId becomes 0: "abc" gives 0L and navigation still happens.
        // The name and portrait extras may be null.
        return when (parameter["event"]) {
            "voiceCall" -> {
                // 语音通话呼叫
                Router.getInstance().build("/business_voice_phone/voice_elephone")
                    .withLong("robotId", parameter["robotId"]?.toLongOrNull() ?: 0)
                    .withString("robot_name_key", parameter["robot_name_key"])
                    .withString("robot_portrait_key", parameter["robot_portrait_key"])
                    .withString("call_type", "AUDIO_TYPE")
                    .navigation()
                true
            }

            "videoCall" -> {
                // 视频通话呼叫
                if (!NetworkMonitor.isNetworkAvailable()) {
                    ToastUtils.showGlobalToast(
                        android.widget.Toast.LENGTH_SHORT,
                        AppContext.getContext().getString(StringIds.video_telephone_network_error),
                        16
                    )
                    return true
                } else {
                    Router.getInstance().build("/business_voice_phone/voice_elephone")
                        .withLong("robotId", parameter["robotId"]?.toLongOrNull() ?: 0)
                        .withString("robot_name_key", parameter["robot_name_key"])
                        .withString("robot_portrait_key", parameter["robot_portrait_key"])
                        .withString("call_type", "VIDEO_TYPE")
                        .navigation()
                }
                true
            }

            else -> {
                LogUtil.i("ChatSchemaHandler", "unsupport event= ${parameter["event"]}")
                false
            }
        }
    }
}
