/*
 * Handles the "evvivo" action by opening the container route with the decoded url as jumpUrl. The
 * url must be present and, after Uri.decode, must start with "http", which also admits https.
 * Otherwise the handler logs and returns false.
 */
package scheme

import android.net.Uri
import com.tencent.component.utils.LogUtil
import jsapi.JsApiHandler
import router.Router

object EvvivoSchemeHandler : JsApiHandler {
    private const val TAG = "EvvivoSchemeHandler"
    override fun getHandlerName(): String = "evvivo"

    override fun handleRequest(path: String, parameter: Map<String, String>): Boolean {
        if (!parameter.containsKey("url")) {
            LogUtil.e(TAG, "not found url")
            return false
        }
        val jumpUrl = Uri.decode(parameter["url"])
        LogUtil.i(TAG, "evvivo url = $jumpUrl")
        if (!jumpUrl.startsWith("http")) {
            LogUtil.e(TAG, "not support url = $jumpUrl")
            return false
        }
        Router.getInstance().build("/evvivoModule/container")
            .withString("jumpUrl", jumpUrl)
            .navigation()
        return true
    }
}
