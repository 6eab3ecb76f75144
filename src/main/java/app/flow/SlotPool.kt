/*
 * Hands out reusable slots to collectors from a growable array, guarded by the pool's own monitor.
 * allocateSlot scans round-robin from nextIndex, creates slots lazily, and takes the first slot
 * whose allocateLocked accepts this pool. freeSlot releases a slot and resumes the continuations
 * that slot returns. Each allocateSlot must be matched by one freeSlot, because nCollectors counts
 * live allocations and drives both growth and the index reset.
 */
package app.flow

import kotlin.coroutines.resume

internal abstract class SlotPool<S : Slot<*>> {
    var slots: Array<S?>? = null
        private set
    var nCollectors = 0
        private set
    /**
     * Where the next search starts, so successive allocations rotate through the array; it goes
     * back to 0 once the pool is empty.
     */
    private var nextIndex = 0

    abstract fun createSlot(): S
    abstract fun newSlotArray(size: Int): Array<S?>

    @Suppress("UNCHECKED_CAST")
    fun allocateSlot(): S {
        synchronized(this) {
            val current = this.slots
            // The array starts at 2 entries and doubles when nCollectors reaches its size, so a
            // third collector grows it from 2 to 4. copyOf pads the new entries with null, and the
            // scan fills them lazily.
            val slots = if (current == null) {
                newSlotArray(2).also { this.slots = it }
            } else if (nCollectors >= current.size) {
                // all slots are taken -- grow
                current.copyOf(current.size * 2).also { this.slots = it }
            } else {
                current
            }
            var index = nextIndex
            var slot: S
            do {
                slot = slots[index] ?: createSlot().also { slots[index] = it }
                index++
                if (index >= slots.size) index = 0
            } while (!(slot as Slot<Any>).allocateLocked(this)) // stops when found
            nextIndex = index
            nCollectors++
            return slot
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun freeSlot(slot: S) {
        // Continuations are collected under the lock but resumed after leaving it, so resumed code
        // never runs while holding the pool monitor.
        val resumes = synchronized(this) {
            // Release slot
            --nCollectors
            // Reset slot index
            if (nCollectors == 0) nextIndex = 0
            (slot as Slot<Any>).freeLocked(this) // returns list of continuations to resume
        }
        // resume outside of the lock
        for (cont in resumes) cont?.resume(Unit)
    }
}
