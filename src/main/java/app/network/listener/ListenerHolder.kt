/*
 * Supplies CallListener instances through a replaceable factory kept in the companion object. By
 * default, each create call returns a new NoOpCallListener, which ignores every callback and
 * returns the stream given to wrapStream unchanged.
 */
package app.network.listener

import java.io.InputStream

import okhttp3.Call
import okhttp3.Request
import okhttp3.Response

import okio.Source

class ListenerHolder {
    fun getFactory(): ListenerFactory {
        // Reads the shared companion field, so every holder, including instance, returns whichever
        // factory was assigned last.
        return factory
    }

    interface ListenerFactory {
        fun create(): CallListener
    }

    class NoOpCallListener : CallListener {
        override fun onCallStart(call: Call) {
            // No-op
        }

        override fun onCallEnd(call: Call) {
            // No-op
        }

        override fun onResponse(call: Call, request: Request, response: Response) {
            // No-op
        }

        override fun onReadBytes(byteSize: Long) {
            // No-op
        }

        override fun onWriteBytes(byteSize: Long) {
            // No-op
        }

        override fun onClose() {
            // No-op
        }

        override fun wrapStream(inputStream: InputStream, source: Source): InputStream {
            return inputStream
        }

    }

    companion object {
        /**
         * JvmField exposes instance and factory to Java callers as plain static fields.
         */
        @JvmField
        val instance: ListenerHolder = ListenerHolder()

        @JvmField
        var factory: ListenerFactory = object : ListenerFactory {
            override fun create(): CallListener {
                return NoOpCallListener()
            }
        }
    }
}
