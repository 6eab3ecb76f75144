/*
 * Names a call by module, method and params, where params holds JSON text. parseParams turns that
 * text into a JsonObject, or logs and returns null when parsing fails.
 */
package app.page

import app.log.KnLog
import com.google.gson.annotations.SerializedName
import com.lordaren.aigc.android.component.knative.extension.GsonProvider
import com.google.gson.JsonObject

data class NetworkInfo(@SerializedName("module") val module: String = "",
                       @SerializedName("method") val method: String = "",
                       @SerializedName("params") val params: String = "",
                       @SerializedName("comm") val comm: String = "{}") {
    fun parseParams(): JsonObject? {
        return try {
            val gson = GsonProvider.gson
            // Empty params gives null without throwing; an array or malformed text throws and
            // lands in the catch.
            val obj = gson.fromJson(params, JsonObject::class.java)
            obj
        } catch (e: Exception) {
            KnLog.errorWithThrowable("JSON", "fromJson failed!", e)
            null
        }
    }
}
