/*
 * Reads a stored preference for script. Params is parsed as a ReadGlobalDataReq naming a module
 * and key, the value is fetched through PreferenceUtils with the context's activity, and it is
 * wrapped in ReadGlobalData and returned as a JSON string. The callback is not used.
 */
package plugin

import app.display.PreferenceUtils
import app.globaldata.ReadGlobalData
import app.globaldata.ReadGlobalDataReq
import app.log.KnLog
import com.lordaren.aigc.android.component.knative.extension.GsonProvider
import jalderel.bridge.PluginContext

class ReadGlobalDataPlugin : JsPlugin {

    companion object {
        private const val TAG = "ReadGlobalDataPlugin"
    }

    override fun invoke(
        context: PluginContext,
        method: String,
        params: String?,
        callback: ((Any?) -> Unit)?
    ): Any? {

        val req = params?.let {
            try {
                GsonProvider.gson.fromJson(
                    it,
                    ReadGlobalDataReq::class.java
                )
            } catch (e: Exception) {
                KnLog.errorWithThrowable("JSON", "fromJson failed!", e)
                null
            }
        }
        KnLog.info(TAG, "invoke with:$req")
        val activity = context.activity
        // When the request cannot be parsed or there is no activity, an empty ReadGlobalData is
        // still serialised. The caller thus receives a JSON string rather than null, and null
        // comes back only if serialisation throws.
        if (req == null || activity == null) {
            val result = ReadGlobalData()
            try {
                return GsonProvider.gsonNoSerializeNulls.toJson(result)
            } catch (e: Exception) {
                KnLog.errorWithThrowable("JSON", "toJson failed!", e)
            }
            return null
        }
        val value = PreferenceUtils.getPreference(
            activity,
            req.module,
            req.key
        )
        KnLog.info(TAG, "invoke value:$value")

        // The fetched value, possibly null, is wrapped and serialised the same way as the empty
        // case above.
        val result = ReadGlobalData(value)
        try {
            return GsonProvider.gsonNoSerializeNulls.toJson(result)
        } catch (e: Exception) {
            KnLog.errorWithThrowable("JSON", "toJson failed!", e)
        }
        return null
    }
}
