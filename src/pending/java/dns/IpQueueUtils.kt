/*
 * copyQueue returns a new queue holding a domain's cached records, or null when none are cached.
 * mergeQueues keeps exactly the left queue's records, calling copyTo on each equal right-hand
 * record with the matching left one as its target.
 */
package dns

import app.evneno.HostRecord
import app.network.listener.Domain
import java.util.PriorityQueue
import java.util.concurrent.ConcurrentHashMap

object IpQueueUtils {

    /**
     * 拷贝队列
     */
    fun copyQueue(
        domainIpCaches: ConcurrentHashMap<Domain, PriorityQueue<HostRecord>>,
        domain: Domain,
    ): PriorityQueue<HostRecord>? =
        domainIpCaches[domain]?.let { PriorityQueue(it) }

    fun mergeQueues(
        leftQueue: PriorityQueue<HostRecord>,
        rightQueue: PriorityQueue<HostRecord>?,
    ): PriorityQueue<HostRecord> {
        val list = ArrayList<HostRecord>().apply {
            addAll(leftQueue)
        }
        rightQueue?.forEach {
            val index = list.indexOf(it)
            if (index >= 0) {
                it.copyTo(list[index])
            }
        }
        return PriorityQueue(list)
    }
}
