// Stand-in for the Kuikly UI framework: the declarative view tree. Each view keeps its attr blocks
// and runs them again when an observable changes, so values read inside them stay current.
package com.tencent.kuikly.core.base

import com.tencent.kuikly.core.base.event.Event
import com.tencent.kuikly.core.manager.PagerManager
import com.tencent.kuikly.core.pager.PageData
import com.tencent.kuikly.core.pager.Pager

typealias ViewBuilder = ViewContainer<*, *>.() -> Unit

abstract class AbstractBaseView<A : Attr, E : Event> : BaseObject(), IPagerId {
    override var pagerId: String = ""
    val nativeRef: Int = ++refCounter
    var parent: ViewContainer<*, *>? = null
    private var attrValue: A? = null
    private var eventValue: E? = null
    private val attrBlocks = ArrayList<A.() -> Unit>()

    val attr: A
        get() = attrValue ?: createAttr().also { it.pagerId = pagerId; it.view = this as? DeclarativeBaseView<*, *>; attrValue = it }
    val event: E
        get() = eventValue ?: createEvent().also { it.pagerId = pagerId; eventValue = it }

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
        attrBlocks.add(init)
        attr.init()
    }

    open fun event(init: E.() -> Unit) {
        event.init()
    }

    /** Runs the recorded attr blocks again (the stand-in's reactive update). */
    open fun refreshAttr() {
        for (block in attrBlocks.toList()) attr.block()
    }

    open fun willInit() {}
    open fun didInit() {}
    open fun viewDidLoad() {}
    open fun viewDidLayout() {}
    open fun viewWillUnload() {}

    companion object {
        private var refCounter = 0
    }
}

abstract class DeclarativeBaseView<A : Attr, E : Event> : AbstractBaseView<A, E>() {
    /** Hands a reference to this view to the page. */
    fun <T : DeclarativeBaseView<*, *>> T.ref(ref: (viewRef: ViewRef<T>) -> Unit) {
        ref(ViewRef(pagerId, nativeRef, this))
    }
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

    fun removeChild(child: DeclarativeBaseView<*, *>) {
        children.remove(child)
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

    /** Runs the attr blocks and directives of this subtree again. */
    open fun refreshTree() {
        refreshAttr()
        for (c in children.toList()) if (c is ViewContainer<*, *>) c.refreshTree() else c.refreshAttr()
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
