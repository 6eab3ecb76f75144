/*
 * Runs tasks on a pool created by the first execute call. The pool has two core threads, up to
 * processors plus one threads, and a three-slot queue. When the pool is full, the oldest queued
 * task is dropped.
 */
package telriren

import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

public class ThreadPoolTaskExecutor: TaskExecutor {

    private lateinit var mExecute: ThreadPoolExecutor

    private val started = AtomicBoolean(false)

    fun createExecutor() {
        val processors = Runtime.getRuntime().availableProcessors()
        println(processors)
        mExecute = ThreadPoolExecutor(
            2,
            processors + 1,
            3,
            TimeUnit.SECONDS,
            LinkedBlockingQueue(3),
            Executors.defaultThreadFactory(),
            ThreadPoolExecutor.DiscardOldestPolicy()
        )
    }

    @Synchronized
    override fun execute(runnable: Runnable) {
        // The pool is created only once. The method lock also makes any concurrent caller wait
        // until mExecute is set.
        if (started.compareAndSet(false, true)) {
            createExecutor()
        }
        mExecute.execute(runnable)
    }
}
