/*
 * URL-encodes the "string" field of a JSON object as UTF-8 form data. Null params, or any failure,
 * return an empty string.
 */
package plugin

import app.log.KnLog
import jalderel.bridge.PluginContext
import com.google.gson.JsonParser
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class EncodeUrlPlugin : JsPlugin {
    override fun invoke(context: PluginContext, method: String, params: String?, callback: ((Any?) -> Unit)?): Any? {
        KnLog.info(TAG, "[EncodeUrlPlugin] params $params")
        if (params == null) {
            KnLog.info(TAG, "Parameters cannot be null")
            return ""
        }

        try {
            val jsonObject = JsonParser.parseString(params).asJsonObject
            // Without the field, get returns null and asString throws, which the catch turns into
            // an empty string; e.g. {"string":"a b&c"} returns "a+b%26c".
            val s = jsonObject.get("string").asString
            return URLEncoder.encode(s ?: "", StandardCharsets.UTF_8.toString())
        } catch (e: Exception) {
            KnLog.info(TAG, "params wrong $params")
            return ""
        }
    }

    companion object {
        private const val TAG = "[Plugin]EncodeUrlPlugin"
    }
}
