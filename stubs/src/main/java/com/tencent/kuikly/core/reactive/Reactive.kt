// Stand-in for the Kuikly UI framework: observable state. A change runs again, at once, the attr
// blocks and vif conditions that read the changed observable; it also marks the pages dirty, so the
// dispatcher then updates the directives and hands the tree to the host.
package com.tencent.kuikly.core.reactive

import com.tencent.kuikly.core.manager.PagerManager
import java.util.Collections
import java.util.IdentityHashMap

object ReactiveObserver {
    private val reading = ArrayList<MutableSet<Any>>()
    private var updates = 0

    /** An observable (its property delegate or list) was read. */
    fun notifyRead(key: Any) {
        reading.lastOrNull()?.add(key)
    }

    /** An observable was changed. */
    fun notifyChanged(key: Any) {
        PagerManager.markDirty()
        if (updates > 16) return
        updates++
        try {
            PagerManager.refreshAttrs(key)
        } finally {
            updates--
        }
    }

    /** Runs the block and gives the observables it read (by identity: a list's hash reads its items). */
    fun track(block: () -> Unit): Set<Any> {
        val reads = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        reading.add(reads)
        try {
            block()
        } finally {
            reading.removeAt(reading.size - 1)
        }
        return reads
    }
}
