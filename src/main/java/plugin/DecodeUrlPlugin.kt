/*
 * URL-decodes the "string" field of a JSON object as UTF-8. Null params, or any parse or decode
 * failure, return an empty string.
 */
package plugin

import app.log.KnLog
import jalderel.bridge.PluginContext
import com.google.gson.JsonParser
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class DecodeUrlPlugin : JsPlugin {
    override fun invoke(context: PluginContext, method: String, params: String?, callback: ((Any?) -> Unit)?): Any? {
        KnLog.info(TAG, "[DecodeUrlPlugin] params $params")
        if (params == null) {
            KnLog.info(TAG, "Parameters cannot be null")
            return ""
        }

        try {
            val jsonObject = JsonParser.parseString(params).asJsonObject
            // A missing field gives an empty string; e.g. {"string":"a%20b+c"} returns "a b c",
            // since a plus sign also decodes to a space.
            val string = jsonObject.get("string")?.asString
            return URLDecoder.decode(string ?: "", StandardCharsets.UTF_8.toString())
        } catch (e: Exception) {
            KnLog.info(TAG, "params wrong $params")
            return ""
        }
    }

    companion object {
        private const val TAG = "[Plugin]DecodeUrlPlugin"
    }
}
