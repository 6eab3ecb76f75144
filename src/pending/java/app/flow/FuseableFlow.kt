package app.flow

import flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

/**
 * Flow that can be fused with a context, a channel capacity and a buffer overflow strategy.
 */
internal interface FuseableFlow<out T> : Flow<T> {

    /**
     * Returns a flow that produces the values of this flow with the given [context],
     * [capacity] and [onBufferOverflow].
     */
    fun fuseWith(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = -3,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): Flow<T>
}
