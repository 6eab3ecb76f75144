/*
 * Reports an outcome: success with no payload, or an error message.
 */
package app.callback

interface ResultCallback {
    fun onSuccess()
    fun onError(errorMessage: String)
}
