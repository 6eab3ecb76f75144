/*
 * Handles the "scanqrcode" action by opening the scan screen; it ignores the path and parameters
 * and always returns true.
 */
package scheme

import jsapi.JsApiHandler
import router.Router

object ScanQrCodeSchemeHandler : JsApiHandler {
    override fun getHandlerName(): String = "scanqrcode"

    override fun handleRequest(path: String, parameter: Map<String, String>): Boolean {
        Router.getInstance().build("/business_scan/scanAct").navigation()
        return true
    }
}
