/*
 * Defines hooks around an OkHttp call: its start and end, the response received, byte counts read
 * and written, close, and wrapStream for substituting an input stream.
 */
package app.network.listener

import java.io.InputStream

import okhttp3.Call
import okhttp3.Request
import okhttp3.Response

import okio.Source

interface CallListener {
    fun onCallStart(call: Call)
    fun onCallEnd(call: Call)
    fun onResponse(call: Call, request: Request, response: Response)
    fun onReadBytes(byteSize: Long)
    fun onWriteBytes(byteSize: Long)
    fun onClose()
    fun wrapStream(inputStream: InputStream, source: Source) : InputStream
}
