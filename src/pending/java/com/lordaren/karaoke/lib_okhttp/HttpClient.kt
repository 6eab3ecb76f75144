/*
 * Builds and caches two shared OkHttp clients. getDefaultClient lazily builds the default client
 * with fixed timeouts, DNS from DnsHolder, a sized connection pool, the forwarding event listener
 * and a socket factory that enlarges receive buffers. getImageClient derives its client from the
 * default one through newBuilder, changing only the client type and the connection pool. Both
 * getters lock on the class object, so each client is built once. Events from either client pass
 * through forwardingListener to whatever globalEventListener holds when the event fires, so it can
 * be set or replaced after the clients exist.
 */
package com.lordaren.karaoke.lib_okhttp

import com.tencent.component.utils.LogUtil
import app.network.listener.DnsHolder
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.Socket
import java.net.SocketException
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory
import okhttp3.Call
import okhttp3.Connection
import okhttp3.ConnectionPool
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Route
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner

object HttpClient {

    private var defaultClient: OkHttpClient? = null
    private var imageClient: OkHttpClient? = null
    val taskQueue: TaskQueue = TaskRunner.INSTANCE.newQueue()
    /**
     * Read at the moment of each event, not at build time; while it is null, every forwarded event
     * is dropped.
     */
    var globalEventListener: EventListener? = null

    private var defaultTypeName = "DEFAULT"

    // Forwards every connection event to globalEventListener, if one is set
    private val forwardingListener = object : EventListener() {

        override fun connectEnd(
            call: Call,
            inetSocketAddress: InetSocketAddress?,
            proxy: Proxy?,
            protocol: Protocol?
        ) {
            globalEventListener?.connectEnd(call, inetSocketAddress, proxy, protocol)
        }

        override fun dnsEnd(
            call: Call,
            domainName: String,
            inetAddressList: List<InetAddress?>,
            cost: Long
        ) {
            globalEventListener?.dnsEnd(call, domainName, inetAddressList, cost)
        }

        override fun commonConnectionEnd(route: Route?, isSuccess: Boolean, cost: Long) {
            globalEventListener?.commonConnectionEnd(route, isSuccess, cost)
        }

        override fun connectionAcquired(call: Call?, connection: Connection?) {
            globalEventListener?.connectionAcquired(call, connection)
        }

        // Routed through forwardHappyConnect rather than called inline, with the same null-checked
        // forwarding as the other events.
        override fun happyConnectEnd(cost: Long, route: Route?, isHealthy: Boolean) {
            forwardHappyConnect(cost, route, isHealthy)
        }

        override fun happyConnectFail(cost: Long, host: String) {
            globalEventListener?.happyConnectFail(cost, host)
        }

        override fun connectFailed(
            call: Call,
            inetSocketAddress: InetSocketAddress?,
            proxy: Proxy?,
            protocol: Protocol?,
            ioe: IOException
        ) {
            globalEventListener?.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        }
    }

    private fun forwardHappyConnect(cost: Long, route: Route?, isHealthy: Boolean) {
        globalEventListener?.happyConnectEnd(cost, route, isHealthy)
    }

    /**
     * Connect waits up to 15 s, and reads and writes up to 30 s each. The pool keeps up to 10 idle
     * connections alive for 5 minutes. The DNS is taken from DnsHolder once, when the client is
     * built.
     */
    private fun buildDefaultClient(): OkHttpClient {
        val builder = OkHttpClient
            .Builder()
        builder
            .connectTimeout(15000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .writeTimeout(30000, TimeUnit.MILLISECONDS)
            .dns(DnsHolder.instance.getDns())
            .connectionPool(ConnectionPool(10, 5, TimeUnit.MINUTES))
            .clientType(ClientType.Default)
            .eventListener(forwardingListener)
            .socketFactory(BufferedSocketFactory())
            .build()
        return builder.build()
    }

    fun getDefaultClient(): OkHttpClient {
        // The null check and the assignment both happen under the lock, so concurrent first
        // callers get the same single instance.
        return synchronized(HttpClient::class.java) {
            var local = defaultClient
            if (local == null) {
                local = buildDefaultClient()
                defaultClient = local
            }
            local
        }
    }

    /**
     * Image 复用 Default 客户端镜像
     */
    fun getImageClient(): OkHttpClient {
        // getDefaultClient takes the same lock from inside this block; JVM monitors are reentrant,
        // so this does not deadlock.
        return synchronized(HttpClient::class.java) {
            var local = imageClient
            if (local == null) {
                // newBuilder carries over the default client's timeouts, DNS, listener and socket
                // factory. The fresh ConnectionPool() uses OkHttp's default sizing, so image
                // connections never share the default client's pool.
                local = getDefaultClient()
                    .newBuilder()
                    .clientType(ClientType.Image)
                    .connectionPool(ConnectionPool())
                    .build()
                imageClient = local
            }
            local
        }
    }

    /**
     * The getters here set only Default and Image.
     */
    enum class ClientType {
        Default,
        Image,
        Player,
        Downloader
    }


    /**
     * Every createSocket overload follows the same steps. It creates the socket and requests a 200
     * KiB receive buffer. It logs the size the OS actually applied, which may differ from the
     * request, and then returns the socket.
     */
    class BufferedSocketFactory : SocketFactory() {
        /**
         * 200 * 1024 = 204800 bytes.
         */
        val RECEIVE_BUFFER_SIZE = 200 * 1024
        /**
         * This overload returns an unconnected socket, so the buffer size is applied before any
         * connect.
         */
        override fun createSocket(): Socket {
            val socket = Socket()
            try {
                socket.setReceiveBufferSize(RECEIVE_BUFFER_SIZE)
                LogUtil.i("HttpClient", "createSocket: " + socket.receiveBufferSize)
            } catch (e: SocketException) {
                e.printStackTrace()
            }
            return socket
        }

        @Throws(IOException::class)
        override fun createSocket(host: String, port: Int): Socket {
            // This constructor connects at once. A connect failure throws IOException to the
            // caller, unlike a buffer failure, which is swallowed.
            val socket = Socket(host, port)
            try {
                socket.setReceiveBufferSize(RECEIVE_BUFFER_SIZE)
                LogUtil.i("HttpClient", "createSocket: " + socket.receiveBufferSize)
            } catch (e: SocketException) {
                e.printStackTrace()
            }
            return socket
        }

        @Throws(IOException::class)
        override fun createSocket(address: InetAddress, port: Int): Socket {
            val socket = Socket(address, port)
            try {
                socket.setReceiveBufferSize(RECEIVE_BUFFER_SIZE)
                LogUtil.i("HttpClient", "createSocket: " + socket.receiveBufferSize)
            } catch (e: SocketException) {
                e.printStackTrace()
            }
            return socket
        }

        @Throws(IOException::class)
        override fun createSocket(
            host: String, port: Int,
            clientAddress: InetAddress, clientPort: Int
        ): Socket {
            // Binds to the given local address and port and connects at once; the buffer is set
            // only after that.
            val socket = Socket(host, port, clientAddress, clientPort)
            try {
                socket.setReceiveBufferSize(RECEIVE_BUFFER_SIZE)
                LogUtil.i("HttpClient", "createSocket: " + socket.receiveBufferSize)
            } catch (e: SocketException) {
                e.printStackTrace()
            }
            return socket
        }

        @Throws(IOException::class)
        override fun createSocket(
            address: InetAddress, port: Int,
            clientAddress: InetAddress, clientPort: Int
        ): Socket {
            val socket = Socket(address, port, clientAddress, clientPort)
            try {
                socket.setReceiveBufferSize(RECEIVE_BUFFER_SIZE)
                LogUtil.i("HttpClient", "createSocket: " + socket.receiveBufferSize)
            } catch (e: SocketException) {
                e.printStackTrace()
            }
            return socket
        }
    }
}
