/*
 * Reads a configuration value for a script caller. The JSON params string is parsed, and its "key"
 * and "secondaryKey" entries are handed to WnsConfig.getValue. That result is returned directly;
 * the callback is never invoked.
 */
package plugin

import app.log.KnLog
import app.wns.WnsConfig
import com.tencent.component.utils.LogUtil
import jalderel.bridge.PluginContext
import com.google.gson.JsonParser

class GetWnsConfigPlugin : JsPlugin {
    companion object {
        private const val TAG = "[Plugin]GetWnsConfigPlugin"
    }

    override fun invoke(
        context: PluginContext,
        method: String,
        params: String?,
        callback: ((Any?) -> Unit)?
    ): Any? {
        KnLog.info(TAG, "[GetWnsConfig]")
        params?.let {
            try {
                // An absent member reaches getValue as null. A JSON null, array or object value
                // throws into the catch, as does malformed JSON, and yields null.
                val jsonObject = JsonParser.parseString(params).asJsonObject
                val key = jsonObject.get("key")
                val secondaryKey = jsonObject.get("secondaryKey")
                return WnsConfig.getValue(key?.asString, secondaryKey?.asString)
            } catch (e: Exception) {
                LogUtil.i(TAG, "params wrong $params")
                return null
            }
        }
        // Reached only when params is null.
        return null
    }
}
