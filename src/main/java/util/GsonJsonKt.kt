/*
 * Converts between any object, an Android JSONObject and a Gson JsonObject by passing through a
 * JSON string. Both use the given Gson, or GsonProvider.gson when it is null.
 */
package util

import app.log.KnLog
import com.lordaren.aigc.android.component.knative.extension.GsonProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONObject

fun Any.toJsonObject(instance: Gson?): JSONObject {
    val json = try {
        val json: Gson = instance ?: GsonProvider.gson
        JSONObject(json.toJson(this))
    } catch (exception: Exception) {
        // Any serialization or parse failure quietly yields an empty JSONObject.
        JSONObject()
    }
    return json
}

internal fun JSONObject.fromJsonObject(instance: Gson?  = null): JsonObject? {
    return try {
        val json : Gson = instance ?: GsonProvider.gson
        json.fromJson(this.toString(), JsonObject::class.java)
    } catch (exception: Exception) {
        KnLog.errorWithThrowable("GsonProvider", "toJsonObject failed.", exception)
        // Unlike toJsonObject, failure here is logged and returns null.
        null
    }
}
