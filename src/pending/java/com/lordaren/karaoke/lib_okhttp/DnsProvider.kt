/*
 * Resolves hostnames for HTTP clients through a priority-ordered set of Dns providers, plus a
 * per-domain cache of ranked host records. lookup2 returns a copy of the cached records while the
 * domain's throttle gate refuses to pass. Otherwise it runs the lookup engine over a snapshot of
 * the providers and caches any non-empty result; the extra-detect listener can refresh that cache
 * as well. Lookups per client type try named providers and fall back to the system resolver. Both
 * the provider set and the cache are locked on themselves.
 */
package com.lordaren.karaoke.lib_okhttp

import app.evneno.HostComparator
import app.evneno.HostRecord
import app.network.listener.Domain
import network.LookupEngine
import network.ListenerRegistry
import com.tencent.component.utils.LogUtil
import dns.ThrottleGate
import java.net.Inet6Address
import java.net.InetAddress
import java.net.URL
import java.util.PriorityQueue
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.Dns

class DnsProvider {

    companion object {
        private const val TAG = "DnsProvider"
    }

    private val lookupEngine = LookupEngine()

    /**
     * Per-domain entry holding a throttle gate and the last ranked records; entries are written
     * only through cacheIpList.
     */
    private val lookupTriggers = ConcurrentHashMap<Domain, TriggerWrapper>()

    interface DetectListener {

        fun onExtraDetect(domain: Domain, ipList: PriorityQueue<HostRecord>)
    }

    /**
     * Tries the platform resolver first. If that gives no usable address or throws, it asks the
     * FINAL provider, and it returns an empty list when both come back empty.
     */
    private val systemDns = object : Dns {
        override fun lookup(hostname: String): List<InetAddress> {
            return lookup(hostname, HttpClient.ClientType.Default)
        }

        override fun lookup(hostname: String, type: HttpClient.ClientType): List<InetAddress> {
            try {
                filterAddresses(InetAddress.getAllByName(hostname).toList()).let {
                    if (it.isNotEmpty()) {
                        return it
                    }
                }
                lookupByProvider(hostname, DnsProviderType.FINAL, type).let {
                    if (it.isNotEmpty()) {
                        return it
                    }
                }
            } catch (e: Throwable) {
                LogUtil.e(TAG, "systemDnsProvider failed for [$hostname], due to $e")
                lookupByProvider(hostname, DnsProviderType.FINAL, type).let {
                    if (it.isNotEmpty()) {
                        return it
                    }
                }
            }
            return ArrayList()
        }

    }

    /**
     * Ordered by compareTo, so a TreeSet treats two wrappers with equal priority as duplicates and
     * keeps only the first one.
     */
    private val dnsWrappers = TreeSet<DnsWrapper>().apply {
        add(DnsWrapper(3, systemDns, DnsProviderType.System))
    }

    private val extraDetectListener = object : DetectListener {

        override fun onExtraDetect(domain: Domain, ipList: PriorityQueue<HostRecord>) {
            // Empty detections are skipped so they don't overwrite a cached list, and the queue is
            // copied so later changes by the caller don't reach the cache.
            if (ipList.isNotEmpty()) {
                LogUtil.i(TAG, "extraDetectListener -> domain=[${domain}], first=[${ipList.peek()}]")
                cacheIpList(domain, PriorityQueue(ipList))
            }
        }

    }

    /**
     * Drops IPv6 addresses unless the registry allows them, but returns the original list if
     * dropping would leave nothing. For example, [v4, v6] with IPv6 disallowed gives [v4], while
     * [v6] alone gives [v6]; null or empty input gives an empty list.
     */
    fun filterAddresses(addresses: List<InetAddress>?): List<InetAddress>
            = if (!addresses.isNullOrEmpty()) {
                if(ListenerRegistry.instance.isIpv6Allowed()){
                    addresses
                } else {
                    val list = ArrayList<InetAddress>().apply {
                        addresses.forEach {
                            if (it !is Inet6Address) {
                                add(it)
                            }
                        }
                    }
                  if (list.isEmpty()) {
                      addresses
                  }else{
                      list
                  }
                }
            } else {
                emptyList()
            }

    /**
     * Image clients try MSDK, then SelfDefine, then System, and take the first non-empty answer.
     * Other client types go straight to the system resolver, and a null or empty result is retried
     * once through it.
     */
    fun defaultLookupByClient(hostname: String, clientType: HttpClient.ClientType): List<InetAddress> {
        val list = when (clientType) {
            HttpClient.ClientType.Image -> lookupByProviders(
                hostname,
                arrayOf(DnsProviderType.MSDK, DnsProviderType.SelfDefine, DnsProviderType.System),
                clientType
            )
            HttpClient.ClientType.Default, HttpClient.ClientType.Downloader, HttpClient.ClientType.Player -> systemDns.lookup(hostname, clientType)
        }
        LogUtil.i(TAG, "defaultLookupByClient -> hostname=[${hostname}], clientType=[$clientType], size=[${list?.size}]")
        return if (list.isNullOrEmpty()) {
            systemDns.lookup(hostname, clientType)
        } else {
            list
        }
    }

    /**
     * Returns null, meaning a miss, when the domain has no entry, when tryPass() succeeds, or when
     * the list is empty. Otherwise it returns a copy, so a caller polling the queue doesn't drain
     * the cache.
     */
    private fun getCachedIps(domain: Domain): PriorityQueue<HostRecord>? = synchronized(lookupTriggers) {
        lookupTriggers[domain]?.run {
            if (trigger.tryPass()) {
                null
            } else {
                if (ipList.isEmpty()) {
                    null
                } else {
                    PriorityQueue(ipList)
                }
            }
        }
    }

    fun lookup2(
        domain: Domain,
        url: URL,
        allowTimeout: Boolean,
        clientType: HttpClient.ClientType = HttpClient.ClientType.Default
    ): PriorityQueue<HostRecord> {
        getCachedIps(domain)?.run {
            LogUtil.i(TAG, "lookup -> hit lookup cache, domain=[${domain}]")
            return this
        }
        LogUtil.i(TAG, "lookup -> miss lookup cache, domain=[${domain}]")
        val startTime = System.currentTimeMillis()
        // The snapshot is taken under the lock, so the engine walks the providers without holding
        // it.
        val defaultOrderDnsList = synchronized(dnsWrappers) { ArrayList(dnsWrappers) }
        val ipList = lookupEngine.lookup(domain, url, clientType, defaultOrderDnsList, allowTimeout, extraDetectListener)
        if (ipList.isNotEmpty()) {
            cacheIpList(domain, PriorityQueue(ipList))
        }
        val costTime = System.currentTimeMillis() - startTime
        LogUtil.i(TAG, "look up cost -> [${costTime}], first=[${ipList.peek()}], size=[${ipList.size}]")
        return PriorityQueue(ipList)
    }

    private fun lookupByProvider(hostname: String, providerType: DnsProviderType, clientType: HttpClient.ClientType): List<InetAddress> {
        val wrapper = synchronized(dnsWrappers) {
            // firstOrNull walks the TreeSet in priority order, so the wrapper of that type with
            // the smallest priority value wins.
            dnsWrappers.firstOrNull { it.type == providerType }
        }
        return wrapper?.dns?.lookup(hostname, clientType) ?: ArrayList()
    }

    private fun lookupByProviders(
        hostname: String,
        providerTypes: Array<DnsProviderType>,
        clientType: HttpClient.ClientType
    ): List<InetAddress>? {
       // The return inside forEach exits this method with the first non-empty list. Null means
       // every listed provider came back empty.
       providerTypes.forEach {
           lookupByProvider(hostname, it, clientType).let { list ->
               if (list.isNotEmpty()) {
                   return list
               }
           }
       }
        return null
    }

    /**
     * Reuses an existing entry so its gate keeps its state and only the list is replaced; a new
     * domain gets a fresh gate.
     */
    private fun cacheIpList(domain: Domain, ipList: PriorityQueue<HostRecord>) = synchronized(lookupTriggers) {
        lookupTriggers[domain]?.apply { this.ipList = ipList }
            ?: lookupTriggers.put(domain, TriggerWrapper(ipList = ipList))
    }

    class DnsWrapper(
        val priority: Int,
        val dns: Dns,
        val type: DnsProviderType
    ) : Comparable<DnsWrapper> {

        /**
         * A smaller priority sorts first. Ordering looks only at priority, while equals and
         * hashCode look only at the Dns instance.
         */
        override fun compareTo(other: DnsWrapper): Int {
            return priority - other.priority
        }

        override fun hashCode(): Int {
            return dns.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return if (other is DnsWrapper) {
                dns == other.dns
            } else {
                false
            }
        }

        override fun toString(): String {
            return "DnsWrapper(priority=$priority, dns=$dns, type=$type)"
        }

    }

    /**
     * The default gate is built with 30 seconds, and the default queue has initial capacity 16 and
     * orders records by HostComparator.
     */
    class TriggerWrapper(
        val trigger: ThrottleGate = ThrottleGate(30, TimeUnit.SECONDS),
        var ipList: PriorityQueue<HostRecord> = PriorityQueue(16, HostComparator())
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TriggerWrapper || trigger != other.trigger || ipList != other.ipList) return false
            return true
        }

        override fun hashCode(): Int {
            return 31 * trigger.hashCode() + ipList.hashCode()
        }

        override fun toString(): String {
            return "TriggerWrapper(trigger=$trigger, ipList=$ipList)"
        }

    }

    enum class DnsProviderType {
        System,
        MSDK,
        SelfDefine,
        FINAL
    }
}
