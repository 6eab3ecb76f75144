/*
 * City value that converts to and from a loosely typed map keyed topId, name and pinyin.
 */
package weather

data class CityInfo(
    val topId: Int = 0,
    private val name: String? = null,
    val pinyin: String? = null
) {

    fun getName(): String? = name

    companion object {
        fun fromMap(params: Any?): CityInfo? {
            // Returns null for a non-map or an empty map. Wrong-typed entries fall back, so
            // {topId: "5"} gives topId 0 and a non-string name gives null.
            val map = params as? Map<*, *> ?: return null
            if (map.isEmpty()) return null
            val topId = (map["topId"] as? Int) ?: 0
            val name = map["name"] as? String
            val pinyin = map["pinyin"] as? String
            return CityInfo(
                topId,
                name,
                pinyin
            )
        }
    }

    fun toMap(): Map<String, Any> {
        // Null strings become "", so a toMap then fromMap round trip yields "" rather than null.
        return mapOf(
            "topId" to topId,
            "name" to (name ?: ""),
            "pinyin" to (pinyin ?: "")
        )
    }
}
