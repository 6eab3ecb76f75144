/*
 * Holds CpuInfo samples in a lock-free queue shared across threads.
 */
package app.perf

import java.util.concurrent.ConcurrentLinkedQueue

class CpuInfoQueue {
    val queue: ConcurrentLinkedQueue<CpuInfo> = ConcurrentLinkedQueue()
}
