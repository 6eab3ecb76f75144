/*
 * Shows a text toast: the "content" member of the params JSON object is read as a string and
 * passed to ToastUtils.showTextToast. It returns null without calling the callback.
 */
package plugin

import app.log.KnLog
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.ToastUtils
import jalderel.bridge.PluginContext
import com.google.gson.JsonParser

class ToastPlugin : JsPlugin {
    companion object {
        private const val TAG = "[Plugin]ToastPlugin"
    }

    override fun invoke(
        context: PluginContext,
        method: String,
        params: String?,
        callback: ((Any?) -> Unit)?
    ): Any? {
        KnLog.info(TAG, "[Toast] params $params")
        params?.let {
            try {
                // A missing "content" member or malformed JSON throws into the catch, so nothing
                // is shown and only a log line is written.
                val content = JsonParser.parseString(params).asJsonObject.get("content").asString
                ToastUtils.showTextToast(content)
            } catch (e: Exception) {
                LogUtil.i(TAG, "params wrong $params")
            }
        }
        return null
    }
}
