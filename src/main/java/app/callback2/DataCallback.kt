/*
 * Callback contract for an operation that ends in a result map, an error code and message, or a
 * cancellation.
 */
package app.callback2

interface DataCallback {

    fun onSuccess(data: HashMap<String, Any>)

    fun onError(errorCode: Int, errorMsg: String)

    fun onCancel()
}
