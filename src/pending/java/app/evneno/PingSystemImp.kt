/*
 * Checks reachability with InetAddress.isReachable and a 200 ms timeout, logging any throwable and
 * treating it as unreachable.
 */
package app.evneno

import com.tencent.component.utils.LogUtil

class PingSystemImp(host: HostRecord) : PingStrategy(host) {
    override fun ping(): Boolean {
        return try {
            host.address.isReachable(200)
        } catch (t: Throwable) {
            LogUtil.e("PingSystemImp", "ping failed -> $host, exception=$t")
            false
        }
    }
}
