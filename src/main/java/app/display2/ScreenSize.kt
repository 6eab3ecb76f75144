/*
 * Holds screen width, height and density parsed from JSON keys. Parsing is lenient and returns
 * null only for a null object or text that fails to parse.
 */
package app.display2

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

class ScreenSize(
    var widthPixels: Int,
    var heightPixels: Int,
    var density: Float
) {
    /**
     * parse stores values without checking them, so callers test this. A zero or negative value in
     * any of the three fields makes it false.
     */
    val isValid: Boolean
        get() = widthPixels > 0 && heightPixels > 0 && density > 0f

    companion object {
        fun parse(json: JSONObject?): ScreenSize? {
            if (json == null) return null
            val width = json.optInt("width_pixels")
            val height = json.optInt("height_pixels")
            val density = json.optDouble("density").toFloat()
            return ScreenSize(
                widthPixels = width,
                heightPixels = height,
                density = density
            )
        }

        /**
         * parse on a real JSONObject never returns null here, so null means an exception was
         * thrown, for example on malformed text.
         */
        fun parseOrNull(json: String): ScreenSize? {
            return try {
                parse(JSONObject(json))
            } catch (e: Exception) {
                null
            }
        }
    }
}
