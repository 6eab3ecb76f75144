/*
 * Shows a URL in a half-screen render dialog. Params is deserialised as a CloseRequest, and its
 * url is passed to JalderelRenderDialogFragment.showWithUrl on the context's activity. A missing
 * activity, null params or malformed JSON only logs. It always returns null and never calls the
 * callback.
 */
package plugin

import app.log.KnLog
import app.page.CloseRequest
import com.lordaren.aigc.android.component.knative.extension.GsonProvider
import com.lordaren.aigc.android.component.knative.jalderel.container.JalderelRenderDialogFragment
import jalderel.bridge.PluginContext

class OpenHalfPlugin : JsPlugin {

    companion object {
        private const val TAG = "[Plugin]OpenHalf"
    }

    override fun invoke(
        context: PluginContext,
        method: String,
        params: String?,
        callback: ((Any?) -> Unit)?
    ): Any? {
        KnLog.info(TAG, "[openHalf] params $params")
        val activity = context.activity
        if (activity == null) {
            KnLog.info(TAG, "[openPage] activity invalid")
            return null
        }
        val info = try {
            params?.let { GsonProvider.gson.fromJson(it, CloseRequest::class.java) }
        } catch (e: Exception) {
            KnLog.errorWithThrowable("JSON", "fromJson failed!", e)
            null
        }
        KnLog.info(TAG, "[openHalf] info: $info")
        info?.apply {
            // A request whose url is null still opens the dialog, with an empty string.
            JalderelRenderDialogFragment.showWithUrl(activity, url ?: "")
        } ?: KnLog.info(TAG, "[openHalf] invalid data")
        return null
    }
}
