/*
 * Helpers for running flow code in another coroutine context without dispatching.
 * undispatchedCollector wraps a collector so its emissions happen in emitContext, but returns a
 * ChannelCollector as is. withContextUndispatched installs the thread-context elements of
 * newContext and starts block at once on the current thread, with a ContinuationWrapper carrying
 * newContext. It then restores the previous thread context.
 */
package app.flow

import flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.internal.UndispatchedContextCollector
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.internal.updateThreadContext

internal fun <T> FlowCollector<T>.undispatchedCollector(emitContext: CoroutineContext): FlowCollector<T> =
    if (this is ChannelCollector<*>) {
        this
    } else {
        UndispatchedContextCollector(
            this,
            emitContext
        )
    }

/*
 * Runs [block] with [value] in [newContext] without dispatching,
 * restoring the thread context afterwards
 */
internal suspend fun <T, V> withContextUndispatched(
    newContext: CoroutineContext,
    value: V,
    countOrElement: Any = threadContextElements(newContext),
    block: suspend (V) -> T
): T =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val oldValue = updateThreadContext(newContext, countOrElement)
        try {
            // The result is either the value of block or COROUTINE_SUSPENDED.
            // suspendCoroutineUninterceptedOrReturn returns the former directly and suspends the
            // caller on the latter.
            block.startCoroutineUninterceptedOrReturn(value, ContinuationWrapper(uCont, newContext))
        } finally {
            // This runs whether block returns, suspends or throws. After a suspension, later
            // resumption reports newContext through the wrapper.
            restoreThreadContext(newContext, oldValue)
        }
    }
