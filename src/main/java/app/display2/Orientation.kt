/*
 * Holds a screen orientation string read from the "orientation" key of a JSON object. A null
 * object or unparsable text falls back to "portrait".
 */
package app.display2

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

class Orientation(val orientation: String) {
    companion object {
        fun parse(json: JSONObject?): Orientation {
            if (json == null) return defaultOrientation()
            val orientation = json.optString("orientation")
            return Orientation(orientation)
        }

        /**
         * Any exception while building the JSONObject, such as malformed text, yields the portrait
         * default instead of propagating.
         */
        fun parseOrDefault(json: String): Orientation {
            return try {
                parse(JSONObject(json))
            } catch (e: Exception) {
                defaultOrientation()
            }
        }

        fun defaultOrientation(): Orientation {
            return Orientation("portrait")
        }
    }
}
