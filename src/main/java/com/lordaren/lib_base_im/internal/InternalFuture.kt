/*
 * Adapts results to the Future2 interface: DeferredFuture turns a coroutine Deferred into blocking
 * get calls and completion callbacks, and CompletedFuture is always done but holds no value. A
 * listener added after completion is called at once from addListener; one added earlier is called
 * by the Deferred's completion handler.
 */
package com.lordaren.lib_base_im.internal

import com.lordaren.lib_base_im.utils.ExtensionUtil
import im.api.Future2
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import fenvatra.KimLog

sealed class InternalFuture<R> : Future2<R> {
    /**
     * Volatile so that the completion handler, which may run on another thread, sees a listener
     * set from the caller's thread.
     */
    @Volatile
    var listener: Future2.Listener<R>? = null

    override fun addListener(listener: Future2.Listener<R>) {
        // Only one listener is kept, so adding another replaces the previous one.
        this.listener = listener
        if (isDone()) {
            listener?.onComplete(this)
        }
    }

    companion object {
        private const val TAG = "InternalFuture"
    }

    class DeferredFuture<T>(mDeferred: Deferred<T?>) : InternalFuture<T>() {

        private val deferred = mDeferred

        override fun isDone(): Boolean {
            return deferred.isCompleted
        }

        init {
            deferred.invokeOnCompletion { e ->
                val cancelled = deferred.isCancelled

                // A cancelled or failed Deferred is only logged, and the listener is never
                // notified of it.
                if (cancelled || e != null) {
                    KimLog.warn(
                        TAG,
                        "invokeOnCompletion cancelled=$cancelled, cause=$e"
                    )
                    return@invokeOnCompletion
                }
                listener?.onComplete(this)
            }
        }

        // Blocks the calling thread; a non-positive timeout waits without limit.
        override fun get(timeout: Long): T? {
            // A cancelled Deferred returns null at once, without blocking.
            if (deferred.isCancelled) {
                return null
            }
            var result: T? = null
            try {
                // Waiting errors are caught at each level, so get returns null instead of
                // throwing. For example, with a timeout of 500 ms, expiry inside withTimeout is
                // caught and gives null.
                val r = runBlocking {
                    if (timeout <= 0) {
                        getWithoutError()
                    } else {
                        getWithTimeoutWithoutError(timeout)
                    }
                }
                result = r
            } catch (e: Exception) {
                KimLog.error(TAG, "get error:${e.message}")
            }
            return result
        }
        private suspend fun getWithTimeoutWithoutError(timeout: Long) : T?{
            return try {
                withTimeout(timeout) {
                    getWithoutError()
                }
            } catch (e: Exception) {
                KimLog.error(TAG, "getWithTimeoutWithoutError error:${e.message}")
                null
            }
        }

        private suspend fun getWithoutError() : T? {
            return with(ExtensionUtil) {
                // tryAwait is an ExtensionUtil extension brought into scope by with, and the
                // lambda logs the error it reports.
                deferred.tryAwait { KimLog.error(TAG, "getWithoutError error:${it.message}") }
            }
        }
    }

    class CompletedFuture<T> : InternalFuture<T>() {
        override fun isDone(): Boolean {
            return true
        }

        /**
         * There is no value, so get always returns null, and addListener calls the listener
         * immediately because isDone is true.
         */
        override fun get(timeout: Long): T? {
            return null
        }
    }
}
