/*
 * Handles the "browser" action by URL-decoding the url parameter and opening it with an
 * ACTION_VIEW intent. It returns false only when the url key is missing or cannot be decoded.
 * After a successful decode it returns true even if no activity could open the link.
 */
package scheme

import android.content.Intent
import android.net.Uri
import app.context2.AppContext
import com.tencent.component.utils.LogUtil
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import jsapi.JsApiHandler

object BrowserSchemeHandler : JsApiHandler {
    override fun getHandlerName(): String = "browser"

    override fun handleRequest(path: String, parameter: Map<String, String>): Boolean {
        if (!parameter.containsKey("url")) {
            LogUtil.e("BrowserSchemeHandler", "not found url")
            return false
        }
        val url = parameter["url"] ?: ""
        val param = try {
            URLDecoder.decode(url, StandardCharsets.UTF_8.toString())
        } catch (e: IllegalArgumentException) {
            LogUtil.e("BrowserSchemeHandler", e.message)
            return false
        }
        LogUtil.i("BrowserSchemeHandler", "url:$param")
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(param))
            // NEW_TASK is needed because the launch goes through the application context, not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppContext.getContext().startActivity(intent)
        } catch (e: Exception) {
            LogUtil.e("BrowserSchemeHandler", e.message)
        }
        return true
    }
}
