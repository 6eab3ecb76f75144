package scheme

import jsapi.JsApiHandler

object CertificateSchemeHandler : JsApiHandler {
    override fun getHandlerName(): String = "certificate"

    override fun handleRequest(path: String, parameter: Map<String, String>): Boolean {
        return true
    }
}
