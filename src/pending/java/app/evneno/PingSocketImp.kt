/*
 * Tests reachability by opening a TCP connection to the host's address and port with a 200 ms
 * connect timeout. It connects through the proxies the default ProxySelector picks for the URL, or
 * directly when the selector returns none.
 */
package app.evneno

import com.tencent.component.utils.LogUtil
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.Socket
import java.net.URISyntaxException

class PingSocketImp(host: HostRecord) : PingStrategy(host) {
    companion object {
        private const val socketTimeout = 200
    }

    /**
     * If the default selector cannot be obtained it stays null, and every ping then returns false.
     */
    private val selector: ProxySelector? = try {
        ProxySelector.getDefault()
    } catch (ex: Exception) {
        null
    }

    @Throws(URISyntaxException::class)
    override fun ping(): Boolean {
        val selector = this.selector ?: return false
        val proxyList = selector.select(host.url.toURI()) ?: return false
        return if (proxyList.isNotEmpty()) {
            pingWithProxy(proxyList)
        } else {
            pingWithoutProxy()
        }
    }

    fun pingWithProxy(proxyList: List<Proxy>): Boolean {
        // Proxies are tried in the selector's order; the first successful connect returns true,
        // and each failure is logged before the next proxy is tried.
        for (proxy in proxyList) {
            try {
                val s = Socket(proxy)
                s.connect(InetSocketAddress(host.address, host.port), socketTimeout)
                s.closeQuietly()
                return true
            } catch (t: Throwable) {
                LogUtil.e("PingSocketImp", "pingWithProxy failed -> $host, exception=$t")
            }
        }
        return false
    }

    fun pingWithoutProxy(): Boolean {
        return try {
            val s = Socket(Proxy.NO_PROXY)
            s.connect(InetSocketAddress(host.address, host.port), socketTimeout)
            s.closeQuietly()
            true
        } catch (t: Throwable) {
            LogUtil.e("PingSocketImp", "pingWithoutProxy failed -> $host, exception=$t")
            false
        }
    }
}
