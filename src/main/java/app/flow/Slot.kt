package app.flow

import kotlin.coroutines.Continuation

/**
 * SlotPool calls both methods while holding its lock.
 */
internal abstract class Slot<F> {
    /**
     * Returns `true` if the slot was taken for [flow]
     */
    abstract fun allocateLocked(flow: F): Boolean

    /**
     * Returns the continuations to resume after the slot is freed
     */
    abstract fun freeLocked(flow: F): Array<Continuation<Unit>?>
}
