/*
 * Copies a JSONObject into an insertion-ordered string map. A null receiver gives null.
 */
package util

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import java.util.LinkedHashMap

fun JSONObject?.toStringMap(): Map<String, String>? {
    val json = this ?: return null
    val map = LinkedHashMap<String, String>()
    json.keys().forEach { key ->
        map.put(key, json.optString(key, ""))
    }
    return map
}
