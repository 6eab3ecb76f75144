/*
 * Handles the "certificate" action by opening the certificate route with every link parameter
 * copied in as a string extra; it always reports the request handled.
 */
package scheme

import android.os.Bundle
import jsapi.JsApiHandler
import router.Router

object CertificateSchemeHandler : JsApiHandler {
    override fun getHandlerName(): String = "certificate"

    override fun handleRequest(path: String, parameter: Map<String, String>): Boolean {
        // Opens the verification screen, the link's parameters as its extras.
        val extras = Bundle()
        parameter.forEach { (key, value) -> extras.putString(key, value) }
        Router.getInstance().build("/business_certificate/certificateAct").with(extras).navigation()
        return true
    }
}
