/*
 * Forwards the raw params string, unparsed and possibly null, to
 * JalderelNativeManager.routeFromJson together with the context's activity. Without an activity it
 * only logs; it returns null and ignores the callback.
 */
package plugin

import app.log.KnLog
import jalderel.bridge.JalderelNativeManager
import jalderel.bridge.PluginContext

class OpenJalderelPlugin : JsPlugin {

    companion object {
        private const val TAG = "[Plugin]OpenJalderel"
    }

    override fun invoke(
        context: PluginContext,
        method: String,
        params: String?,
        callback: ((Any?) -> Unit)?
    ): Any? {
        KnLog.info(TAG, "[invoke] params $params")
        val activity = context.activity
        if (activity == null) {
            KnLog.info(TAG, "[invoke] activity invalid")
            return null
        }
        JalderelNativeManager.routeFromJson(activity, params)
        return null
    }
}
