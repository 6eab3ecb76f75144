/*
 * Stores a preference for script. Params is parsed as a WriteGlobalDataReq, whose data is written
 * under its module and key through PreferenceUtils. The outcome comes back as a JSON string such
 * as {"code":0}, and the callback is not used.
 */
package plugin

import app.display.PreferenceUtils
import app.globaldata.WriteGlobalDataReq
import app.log.KnLog
import com.lordaren.aigc.android.component.knative.extension.GsonProvider
import jalderel.bridge.PluginContext
import org.json.JSONObject

class WriteGlobalDataPlugin : JsPlugin {

    companion object {
        private const val TAG = "WriteGlobalDataPlugin"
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
                    WriteGlobalDataReq::class.java
                )
            } catch (e: Exception) {
                KnLog.errorWithThrowable("JSON", "fromJson failed!", e)
                null
            }
        }
        KnLog.info(TAG, "invoke with:$req")
        val activity = context.activity
        if (req == null || activity == null) {
            // An unparseable request or an absent activity returns an empty string, not a code
            // object, so callers see two result shapes.
            return ""
        }
        // Code is 0 when putPreference reports success and 1 otherwise; for example, a false
        // return yields {"code":1}.
        val code = if (PreferenceUtils.putPreference(
                activity,
                req.module,
                req.key,
                req.data
            )
        ) 0 else 1
        KnLog.info(TAG, "invoke value:$code")
        val json = JSONObject()
        code.apply {
            json.put("code", code)
        }
        return json.toString()
    }
}
