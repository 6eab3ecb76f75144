/*
 * Writes screen metrics taken from a Context, and the orientation taken from a Configuration, into
 * the caller's string map. Each value is JSON from a Gson instance that omits nulls, stored under
 * "display_metric" or "screen_orientation".
 */
package display

import android.content.Context
import android.content.res.Configuration
import app.log.KnLog
import com.lordaren.aigc.android.component.knative.extension.GsonProvider
import device.ScreenMetrics
import device.ScreenOrientation

object DisplayParamsReporter {

    fun putDisplayMetric(context: Context, map: MutableMap<String, String>) {
        val metrics = ScreenMetrics.fromContext(context)
        val value = try {
            GsonProvider.gsonNoSerializeNulls.toJson(metrics)
        } catch (e: Exception) {
            KnLog.errorWithThrowable("JSON", "toJson failed!", e)
            null
        }
        // If serialization fails, the error is logged and the key is still written, with an empty
        // string.
        map.put("display_metric", value ?: "")
    }

    fun putScreenOrientation(config: Configuration, map: MutableMap<String, String>) {
        val metrics = ScreenOrientation.fromConfiguration(config)
        val value = try {
            GsonProvider.gsonNoSerializeNulls.toJson(metrics)
        } catch (e: Exception) {
            KnLog.errorWithThrowable("JSON", "toJson failed!", e)
            null
        }
        map.put("screen_orientation", value ?: "")
    }
}
