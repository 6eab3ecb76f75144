/*
 * Declares a named handler that takes a path and string parameters and returns a Boolean.
 */
package jsapi

interface JsApiHandler {
    fun getHandlerName(): String

    fun handleRequest(path: String, parameter: Map<String, String>): Boolean
}
