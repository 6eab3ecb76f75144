/*
 * Starts a chat with a robot from script. The first element of an array params is passed, with the
 * current login uid and a fixed source label, to the chat service's launchChat. Null or non-array
 * params report false through the callback.
 */
package plugin

import app.log.KnLog
import login.LoginManager2
import com.lordaren.aigc.android.component.service.chat.IChatService
import jalderel.bridge.PluginContext

class OpenChatPlugin : JsPlugin {
    companion object {
        private const val TAG = "[Plugin]OpenChatPlugin"
    }

    override fun invokeAny(
        context: PluginContext,
        method: String,
        params: Any?,
        callback: ((Any?) -> Unit)?
    ): Any? {
        if (params == null) {
            callback?.invoke(false)
            return null
        }
        if (params is Array<*>) {
            val robotId = params[0] as? Long
            KnLog.info(TAG, "[OpenChatPlugin]")
            // A first element that is not a Long, for example an Int, makes robotId null, so
            // nothing launches and no callback fires.
            robotId?.let {
                IChatService.getService()
                    .launchChat(
                        LoginManager2.get().currentUid,
                        robotId,
                        "OpenChatPlugin"
                    )
            }
        } else {
            callback?.invoke(false)
            return null
        }
        return null
    }
}
