/*
 * Holds chat prompt settings and converts them to JSON, nesting the JSON output of each tag and of
 * the relation.
 */
package app.core

import com.tencent.kuikly.core.nvi.serialization.json.JSONArray
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

class ChatInfo(
    val prompt: String = "",
    val hiddenPrompt: String = "",
    val vecCharTag: List<AppSign>? = null,
    val promptOrig: Int = 0,
    val hello: String = "",
    val relation: UserRelationInfo? = null
) : JsonSerializable {

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("prompt", prompt)
            put("hiddenPrompt", hiddenPrompt)
            // The tag array is always written, and it is empty when vecCharTag is null.
            val tagArray = JSONArray()
            vecCharTag?.forEach {
                tagArray.put(it.toJson())
            }
            put("vecCharTag", tagArray)
            put("promptOrig", promptOrig)
            put("hello", hello)
            // The relation key is left out entirely when relation is null.
            relation?.toJson()?.let { put("relation", it) }
        }
    }
}
