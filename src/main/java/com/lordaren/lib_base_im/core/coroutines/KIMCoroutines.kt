/*
 * Provides shared coroutine tools that all run on one thread pool obtained from ThreadPoolProxy:
 * the dispatcher, the executor, threadScope and the scopes from createScope all use it, while
 * mainScope runs on the main dispatcher. SingleQueue runs submitted blocks one after another, in
 * the order launch is called, by making each new job wait for the job queued before it.
 */
package com.lordaren.lib_base_im.core.coroutines

import com.tencent.threadpool.ForkThreadPoolExecutor
import com.tencent.threadpool.ThreadPoolProxy
import com.lordaren.lib_base_im.utils.ExtensionUtil.tryAwait
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import fenvatra.KimLog
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue

object KIMCoroutines {

    /**
     * The LinkedBlockingQueue has no capacity bound, so tasks wait in it rather than being refused
     * for lack of space.
     */
    private val forkExecutor: ForkThreadPoolExecutor = ThreadPoolProxy.INSTANCE.forkExecutorService(
        "KIMCoroutinesThread",
        0,
        3,
        LinkedBlockingQueue(),
    )

    /**
     * dispatcher and executor both use this one pool, so coroutines and plain Runnables share its
     * threads.
     */
    private val executorDispatcher: ExecutorCoroutineDispatcher = forkExecutor.asCoroutineDispatcher()

    val dispatcher: CoroutineDispatcher
        get() = executorDispatcher

    val executor: Executor
        get() = forkExecutor

    val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * CoroutineScope adds a Job when none is given, so cancelling this shared scope cancels every
     * coroutine any caller started in it.
     */
    val threadScope: CoroutineScope = CoroutineScope(executorDispatcher)

    /**
     * Each call returns a new scope with its own Job, so cancelling one leaves the other scopes
     * running.
     */
    fun createScope(exceptionHandler: CoroutineExceptionHandler? = null): CoroutineScope {
        return if (exceptionHandler == null) {
            CoroutineScope(executorDispatcher)
        } else {
            CoroutineScope(executorDispatcher + exceptionHandler)
        }
    }

    fun createSingleQueue(scope: CoroutineScope): SingleQueue {
        return SingleQueue(scope)
    }

    class SingleQueue(
        private val mScope: CoroutineScope,
    ) {

        /**
         * Volatile because awaitDone is not synchronized and must still see the job most recently
         * set by launch.
         */
        @Volatile
        private var lastJob: Deferred<Unit>? = null

        /**
         * Waits only for the job that was queued last when the call is made. The callback passed
         * to tryAwait logs the error instead of rethrowing it.
         */
        suspend fun awaitDone() {
            lastJob?.tryAwait {
                KimLog.error(TAG, "awaitDone error:${it.message}")
            }
        }

        /**
         * Synchronized so reading and replacing lastJob happen as one step. Without it, two
         * launches could wait on the same earlier job and then run in parallel.
         */
        @Synchronized
        fun launch(block: suspend CoroutineScope.() -> Unit) {
            if (!mScope.isActive) {
                // scope 已不活跃时不再启动新任务
                KimLog.error(TAG, "launch cancel without active")
                return
            }
            val lastJob = lastJob
            // Example: launch A, then B, then C. B awaits A before running its block, and C awaits
            // B.
            this.lastJob = mScope.async {
                try {
                    // If tryAwait reports an error from the earlier job, rethrowing it skips this
                    // block, and the catch below logs it. This job still completes normally, so
                    // later jobs keep running.
                    lastJob?.tryAwait {
                        throw it
                    }
                    // The block runs with mScope as its receiver, so coroutines it launches belong
                    // to mScope and the next queued job does not wait for them.
                    block(mScope)
                } catch (e: Exception) {
                    KimLog.error(TAG, "launch error:${e.message}")
                }
            }
        }

        companion object {
            private const val TAG = "SingleQueue"
        }
    }
}
