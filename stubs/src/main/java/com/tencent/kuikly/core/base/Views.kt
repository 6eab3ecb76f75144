// Stand-in for the Kuikly UI framework: the declarative view tree. Each view keeps its attr blocks
// and runs again those that read an observable when it changes, so the values they read stay current.
package com.tencent.kuikly.core.base

import com.tencent.kuikly.core.base.event.Event
import com.tencent.kuikly.core.manager.PagerManager
import com.tencent.kuikly.core.pager.PageData
import com.tencent.kuikly.core.pager.Pager
import com.tencent.kuikly.core.reactive.ReactiveObserver

typealias ViewBuilder = ViewContainer<*, *>.() -> Unit

abstract class AbstractBaseView<A : Attr, E : Event> : BaseObject(), IPagerId {
    override var pagerId: String = ""
    val nativeRef: Int = ++refCounter
    var parent: ViewContainer<*, *>? = null
    private var attrValue: A? = null
    private var eventValue: E? = null
    private val attrBlocks = ArrayList<Pair<A.() -> Unit, Set<Any>>>()

    val attr: A
        get() = attrValue ?: createAttr().also { it.pagerId = pagerId; it.view = this as? DeclarativeBaseView<*, *>; attrValue = it }
    val event: E
        get() = eventValue ?: createEvent().also { it.pagerId = pagerId; eventValue = it }
    /** The attr as others read it through a ref. */
    val viewAttr: A
        get() = attr

    /** The pager this view belongs to. */
    val pager: Pager
        @JvmName("getOwnerPager") get() = PagerManager.getPager(pagerId) as Pager

    /** The page's data (sizes, params) of the pager this view belongs to. */
    val pagerData: PageData
        get() = pager.pageData

    abstract fun createAttr(): A
    abstract fun createEvent(): E

    open fun viewName(): String = javaClass.simpleName

    open fun attr(init: A.() -> Unit) {
        attrBlocks.add(init to ReactiveObserver.track { attr.init() })
    }

    open fun event(init: E.() -> Unit) {
        event.init()
    }

    /** Runs again the recorded attr blocks that read the changed observable. */
    open fun refreshAttr(changed: Any) {
        for (i in attrBlocks.indices.toList()) {
            val (block, reads) = attrBlocks.getOrNull(i) ?: continue
            if (changed in reads) attrBlocks[i] = block to ReactiveObserver.track { attr.block() }
        }
    }

    open fun willInit() {}
    open fun didInit() {}
    open fun viewDidLoad() {}
    open fun viewDidLayout() {}

    companion object {
        private var refCounter = 0
    }
}

abstract class DeclarativeBaseView<A : Attr, E : Event> : AbstractBaseView<A, E>() {
    /** Hands a reference to this view to the page. */
    fun <T : DeclarativeBaseView<*, *>> T.ref(ref: (viewRef: ViewRef<T>) -> Unit) {
        ref(ViewRef(pagerId, nativeRef, this))
    }

    /** Runs the task once the view is shown; the stand-in's views are shown as soon as they are built. */
    fun performTaskWhenRenderViewDidLoad(task: () -> Unit) = task()
}

abstract class ViewContainer<A : ContainerAttr, E : Event> : DeclarativeBaseView<A, E>() {
    val children = ArrayList<DeclarativeBaseView<*, *>>()

    fun <T : DeclarativeBaseView<*, *>> addChild(child: T, init: T.() -> Unit) {
        child.pagerId = pagerId
        child.parent = this
        children.add(child)
        child.willInit()
        child.init()
        child.didInit()
    }

    fun removeAllChildren() {
        children.clear()
    }

    /** Every view of this subtree, this one first. */
    fun allViews(): List<DeclarativeBaseView<*, *>> {
        val out = ArrayList<DeclarativeBaseView<*, *>>()
        out.add(this)
        for (c in children.toList()) if (c is ViewContainer<*, *>) out.addAll(c.allViews()) else out.add(c)
        return out
    }

    /** Runs again the attr blocks of this subtree that read the changed observable. */
    fun refreshAttrTree(changed: Any) {
        refreshAttr(changed)
        for (c in children.toList()) if (c is ViewContainer<*, *>) c.refreshAttrTree(changed) else c.refreshAttr(changed)
    }

    /** Updates the directives of this subtree. */
    open fun refreshTree() {
        for (c in children.toList()) if (c is ViewContainer<*, *>) c.refreshTree()
    }
}

/** A view made of other views: its body is built once its own attr is set. */
abstract class ComposeView<A : ComposeAttr, E : ComposeEvent> : ViewContainer<A, E>() {
    abstract fun body(): ViewBuilder

    override fun didInit() {
        super.didInit()
        body().invoke(this)
    }

    /** Sends one of its own events to the handler its user registered. */
    fun emit(eventName: String, data: Any?) {
        event.onFireEvent(eventName, data)
    }
}

class ViewRef<out T : DeclarativeBaseView<*, *>>(val pagerId: String, val nativeRef: Int, target: T? = null) {
    private val ref = java.lang.ref.WeakReference(target)
    val view: T?
        get() = ref.get()
}
