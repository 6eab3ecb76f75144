/*
 * Dispatches a URL to the scheme service: params is parsed as a CloseRequest and its url is passed
 * to ISchemeService.handleScheme. The activity is only checked for presence and is not passed on;
 * when it is null, nothing is parsed. It returns null and leaves the callback unused.
 */
package plugin

import app.log.KnLog
import app.page.CloseRequest
import com.lordaren.aigc.android.component.knative.extension.GsonProvider
import com.lordaren.aigc.android.component.service.scheme.ISchemeService
import jalderel.bridge.PluginContext

class OpenSchemePlugin : JsPlugin {

    companion object {
        private const val TAG = "[Plugin]openScheme"
    }

    override fun invoke(
        context: PluginContext,
        method: String,
        params: String?,
        callback: ((Any?) -> Unit)?
    ): Any? {
        KnLog.info(TAG, "[invoke] params $params")
        // This let runs on the plugin itself, so its return null leaves invoke early.
        context.activity ?: let {
            KnLog.info(TAG, "[invoke] activity invalid")
            return null
        }
        val info = try {
            params?.let {
                GsonProvider.gson.fromJson(
                    it,
                    CloseRequest::class.java
                )
            }
        } catch (e: Exception) {
            KnLog.errorWithThrowable("JSON", "fromJson failed!", e)
            null
        }
        KnLog.info(TAG, "[invoke] info: $info")
        info?.apply {
            // A null url reaches handleScheme as an empty string.
            ISchemeService.service.handleScheme(url ?: "")
        } ?: KnLog.info(TAG, "[invoke] invalid data")
        return null
    }
}
