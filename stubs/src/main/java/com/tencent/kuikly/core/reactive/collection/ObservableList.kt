// Stand-in for the Kuikly UI framework: a list whose changes re-render the vfor that reads it.
package com.tencent.kuikly.core.reactive.collection

import com.tencent.kuikly.core.reactive.ReactiveObserver

class ObservableList<T>(initial: Collection<T> = emptyList()) : AbstractMutableList<T>() {
    private val items = ArrayList<T>(initial)

    override val size: Int get() = items.size.also { ReactiveObserver.notifyRead(this) }
    override fun get(index: Int): T = items[index].also { ReactiveObserver.notifyRead(this) }

    override fun add(index: Int, element: T) {
        items.add(index, element); ReactiveObserver.notifyChanged(this)
    }

    override fun removeAt(index: Int): T = items.removeAt(index).also { ReactiveObserver.notifyChanged(this) }

    override fun set(index: Int, element: T): T = items.set(index, element).also { ReactiveObserver.notifyChanged(this) }

    override fun clear() {
        items.clear(); ReactiveObserver.notifyChanged(this)
    }
}
