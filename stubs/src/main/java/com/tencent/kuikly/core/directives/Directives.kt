// Stand-in for the Kuikly UI framework: vif / velseif / velse / vfor. Their conditions and lists
// are read again on each reactive update, and the branch or the items are rebuilt when they change;
// a condition is read again at once when an observable it read changes, as the attr blocks are.
package com.tencent.kuikly.core.directives

import com.tencent.kuikly.core.base.ContainerAttr
import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.base.event.Event
import com.tencent.kuikly.core.base.toBoolean
import com.tencent.kuikly.core.reactive.ReactiveObserver

abstract class DirectivesView : ViewContainer<ContainerAttr, Event>() {
    override fun createAttr() = ContainerAttr()
    override fun createEvent() = Event()

    abstract fun update()

    override fun refreshTree() {
        update()
        super.refreshTree()
    }
}

class ConditionView(private val condition: () -> Any?, private val previous: ConditionView?) : DirectivesView() {
    internal var creator: (ConditionView.() -> Unit)? = null
    var isActive: Boolean? = null
        private set
    /** The observables that the condition, or one before it, read. */
    private var reads: Set<Any> = emptySet()

    private fun evaluate(): Boolean {
        var p = previous
        while (p != null) {
            if (p.isActive == true) return false
            p = p.previous
        }
        return condition().toBoolean()
    }

    override fun update() {
        var now = false
        reads = ReactiveObserver.track {
            now = evaluate()
            previous?.reads?.forEach(ReactiveObserver::notifyRead)
        }
        if (now == isActive) return
        isActive = now
        removeAllChildren()
        if (now) creator?.invoke(this)
    }

    /** The branch follows a change of what its condition read before the code that made the change goes on. */
    override fun refreshAttr(changed: Any) {
        super.refreshAttr(changed)
        if (changed in reads) update()
    }
}

class LoopDirectivesView<T>(private val itemList: () -> List<T>) : DirectivesView() {
    internal var creator: (LoopDirectivesView<T>.(item: T) -> Unit)? = null
    private var shown: List<T>? = null

    override fun update() {
        val items = itemList().toList()
        val old = shown
        if (old != null && old.size == items.size && old.indices.all { old[it] === items[it] }) return
        shown = items
        removeAllChildren()
        items.forEach { creator?.invoke(this, it) }
    }
}

private fun ViewContainer<*, *>.lastCondition(): ConditionView? = children.lastOrNull() as? ConditionView

fun ViewContainer<*, *>.vif(condition: () -> Any?, creator: ConditionView.() -> Unit) {
    addChild(ConditionView(condition, null)) { this.creator = creator; update() }
}

fun ViewContainer<*, *>.velseif(condition: () -> Any?, creator: ConditionView.() -> Unit) {
    addChild(ConditionView(condition, lastCondition())) { this.creator = creator; update() }
}

fun ViewContainer<*, *>.velse(creator: ConditionView.() -> Unit) {
    addChild(ConditionView({ true }, lastCondition())) { this.creator = creator; update() }
}

fun <T> ViewContainer<*, *>.vfor(itemList: () -> List<T>, itemCreator: LoopDirectivesView<T>.(item: T) -> Unit) {
    addChild(LoopDirectivesView(itemList)) { this.creator = itemCreator; update() }
}
