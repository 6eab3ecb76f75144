/*
 * Callback type that receives the result code, message, response and request bytes, and the
 * extras.
 */
package app.fetch

abstract class BufferResultListener {
    abstract fun onResult(
        resultCode: Int,
        resultMessage: String?,
        response: ByteArray?,
        request: ByteArray?,
        other: Any?,
    )
}
