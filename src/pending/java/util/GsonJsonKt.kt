package util

import app.log.KnLog
import com.lordaren.aigc.android.component.knative.extension.GsonProvider
import o6.e_2
import o6.m_2
import org.json.JSONObject

/**
 * Without an instance, GsonProvider's instance is used; any failure gives an empty JSONObject,
 * with nothing logged.
 */
fun Any.toJsonObject(instance: e_2?): JSONObject {
    val json = try {
        val json: e_2 = instance ?: GsonProvider.getGson()
        JSONObject(json.t(this))
    } catch (exception: Exception) {
        JSONObject()
    }
    return json
}

/**
 * Failures are logged and return null.
 */
internal fun JSONObject.fromJsonObject(instance: e_2?  = null): m_2? {
    return try {
        val json : e_2 = instance ?: GsonProvider.getGson()
        json.h(this.toString(), m_2::class.java)
    } catch (exception: Exception) {
        KnLog.errorWithThrowable("GsonProvider", "toJsonObject failed.", exception)
        null
    }
}
