/*
 * Switches the app language from script. The "language" member of the params JSON object is read
 * as an integer and passed to LanguageUtil.switchLanguage. It returns null and never calls the
 * callback.
 */
package plugin

import app.deviceutil.LanguageUtil
import app.log.KnLog
import com.tencent.component.utils.LogUtil
import jalderel.bridge.PluginContext
import com.google.gson.JsonParser

class SetLanguagePlugin : JsPlugin {
    companion object {
        private const val TAG = "[Plugin]SetLanguage"
    }

    override fun invoke(
        context: PluginContext,
        method: String,
        params: String?,
        callback: ((Any?) -> Unit)?
    ): Any? {
        KnLog.info(TAG, "[setLanguage] params $params")
        params?.let {
            try {
                // A missing member, a non-numeric value or bad JSON throws into the catch, which
                // only logs.
                val language = JsonParser.parseString(params).asJsonObject.get("language").asInt
                LanguageUtil.switchLanguage(language)
            } catch (e: Exception) {
                LogUtil.i(TAG, "params wrong $params")
            }
        }
        return null
    }
}
