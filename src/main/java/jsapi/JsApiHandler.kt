package jsapi

interface JsApiHandler {
    fun getHandlerName(): String

    /**
     * parameter may be null, and implementations must accept that.
     */
    fun handleRequest(path: String, parameter: Map<String, String>?): Boolean
}
