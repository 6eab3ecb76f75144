/*
 * Tracks probe statistics for one resolved address of a URL and ranks it against other addresses
 * of the same host. probe counts an attempt and tries the system ping, then a socket connect. On
 * the first success, updateRecord stores the elapsed time in a bounded history guarded by locking
 * on responseTimes. compareTo combines score (IPv6 penalty plus success ratio), fresher DNS
 * resolution and lower average response time into a weight difference.
 */
package app.evneno

import app.network.listener.PingWeights
import com.tencent.component.utils.LogUtil
import java.net.Inet6Address
import java.net.InetAddress
import java.net.URISyntaxException
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class HostRecord(
    val address: InetAddress,
    val url: URL,
    var dnsResolvedTime: Long,
    var connectCount: Int = 0,
    var successCount: Int = 0,
    val responseTimes: ArrayList<Long> = arrayListOf(),
    var minResponseTime: Long = Long.MAX_VALUE,
    var maxResponseTime: Long = Long.MIN_VALUE
) : Comparable<HostRecord> {
    companion object

    private val socketPing: PingStrategy = PingSocketImp(this)
    private val systemPing: PingStrategy = PingSystemImp(this)

    val isIpv6: Boolean
        get() {
            return address is Inet6Address
        }

    override fun compareTo(other: HostRecord): Int {
        // Records for different host names are not ranked against each other and compare as equal.
        if (this.address.hostName != other.address.hostName) {
            return 0
        }
        var selfWeight = this.score
        var otherWeight = other.score

        // A resolution more than 30 seconds newer earns +3; e.g. times 10,000 and 45,000 ms differ
        // by 35,000, so the second record gains 3.
        if (!isWithinTolerance(this.dnsResolvedTime, other.dnsResolvedTime)) {
            if (this.dnsResolvedTime < other.dnsResolvedTime) {
                otherWeight += 3.0
            } else if (this.dnsResolvedTime > other.dnsResolvedTime) {
                selfWeight += 3.0
            }
        }

        // An empty history averages to NaN, and since NaN is neither greater nor less than
        // anything, neither side then gets the +5.
        val thisAvg = try {
            synchronized(this.responseTimes) {
                responseTimes.average()
            }
        } catch (ex: Exception) {
            0.0
        }

        val otherAvg = try {
            synchronized(other.responseTimes) {
                other.responseTimes.average()
            }
        } catch (ex: Exception) {
            0.0
        }

        if (thisAvg > otherAvg) {
            otherWeight += 5.0
        } else if (thisAvg < otherAvg) {
            selfWeight += 5.0
        }

        // Truncation toward zero makes any difference below 1 count as equal; e.g. 8.0 minus 3.6
        // returns 4.
        return (selfWeight - otherWeight).toInt()
    }

    /**
     * Copies the counters and the history but not address, url or dnsResolvedTime.
     */
    fun copyTo(to: HostRecord) {
        to.connectCount = this.connectCount
        to.successCount = this.successCount
        to.minResponseTime = this.minResponseTime
        to.maxResponseTime = this.maxResponseTime
        val arr = arrayListOf<Long>()
        // The history is snapshotted under this lock and written under the target's lock
        // separately, so both locks are never held at once.
        synchronized(this.responseTimes) {
            arr.addAll(responseTimes)
        }
        synchronized(to.responseTimes) {
            to.responseTimes.clear()
            to.responseTimes.addAll(arr)
        }
    }

    val score: Double
        get() {
            var value = 0.0
            if (isIpv6) {
                value += PingWeights.instance.ipv6Penalty()
            }
            // Without attempts or successes only the IPv6 penalty applies, which also avoids
            // dividing by zero.
            if (connectCount == 0 || successCount == 0) {
                return value
            }
            // E.g. 3 successes out of 4 attempts add 0.75 times ratioWeight.
            value += PingWeights.instance.ratioWeight() * (successCount * 1.0 / connectCount)
            return value
        }

    override fun equals(other: Any?): Boolean {
        if (other !is HostRecord) {
            return false
        }
        return address.hostName == other.address.hostName && port == other.port && address.hostAddress == other.address.hostAddress
    }

    /**
     * URL.port is -1 when no port is given, so the protocol default is used, e.g. 443 for https.
     */
    val port: Int
        get() = if (url.port == -1) url.defaultPort else url.port


    @Throws(URISyntaxException::class)
    fun probe(startTime: Long): Boolean {
        connectCount++
        if (probeWith(startTime, this.systemPing)) {
            return true
        }
        return probeWith(startTime, socketPing)
    }

    @Throws(URISyntaxException::class)
    fun probeWith(startTime: Long, implement: PingStrategy): Boolean {
        val result = implement.ping()
        if (result) {
            updateRecord(startTime, implement)
        }
        return result
    }

    fun updateRecord(startTime: Long, usedImp: PingStrategy) {
        // Elapsed time starts at the caller's startTime, so it includes a failed system ping that
        // preceded a successful socket ping.
        val responseTime = System.currentTimeMillis() - startTime
        successCount++
        minResponseTime = min(responseTime, minResponseTime)
        maxResponseTime = max(responseTime, maxResponseTime)
        synchronized(this.responseTimes) {
            responseTimes.add(responseTime)
            // Once the 20th entry is added the oldest is dropped, so at most 19 times are kept.
            if (responseTimes.size >= 20) {
                responseTimes.removeAt(0)
            }
        }
        LogUtil.d("Host", "updateRecord -> $this, score=${this.score}, imp=[${usedImp.javaClass}]")
    }

    fun isWithinTolerance(
        selfTime: Long,
        otherTime: Long,
        dnsTolerance: Long = TimeUnit.SECONDS.toMillis(30)
    ): Boolean {
        val gap = abs(selfTime - otherTime)
        return gap < dnsTolerance
    }

    override fun hashCode(): Int {
        // Built from the same fields that equals compares, so equal records hash alike.
        return (address.hostName + address.hostAddress + port).hashCode()
    }

    override fun toString(): String {
        return "[Host] -> address=[$address], url=[$url], dnsResolvedTime=[$dnsResolvedTime], connectCount=[$connectCount]," +
                " successCount=[$successCount], minResponseTime=[$minResponseTime], maxResponseTime=[$maxResponseTime]"
    }
}
