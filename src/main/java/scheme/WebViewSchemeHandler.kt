/*
 * Opens an H5 page for the "h5" handler: it decodes the url parameter, checks that it starts with
 * "http", and hands it to the web view service.
 */
package scheme

import android.net.Uri
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.service.webview.IWebViewService
import jsapi.JsApiHandler

object WebViewSchemeHandler : JsApiHandler {
    override fun getHandlerName(): String = "h5"

    override fun handleRequest(path: String, parameter: Map<String, String>): Boolean {
        // 跳转H5页面
        if (!parameter.containsKey("url")) {
            LogUtil.e("WebViewSchemeHandler", "not found url")
            return false
        }

        val jumpUrl = Uri.decode(parameter["url"])
        LogUtil.i("WebViewSchemeHandler", "h5 url = $jumpUrl")

        // The "http" prefix also matches https. Any other scheme returns false without opening a
        // page.
        if (!jumpUrl.startsWith("http")) {
            LogUtil.e("WebViewSchemeHandler", "not support url = $jumpUrl")
            return false
        }

        IWebViewService.getService().startUrl(jumpUrl)
        return true
    }
}
