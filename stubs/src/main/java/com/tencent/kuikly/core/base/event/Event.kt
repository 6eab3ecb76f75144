// Stand-in for the Kuikly UI framework: events. Handlers are kept by name; the Android host fires
// "click" from a tap, and the stand-in's dispatcher fires the others.
package com.tencent.kuikly.core.base.event

import com.tencent.kuikly.core.base.BaseObject
import com.tencent.kuikly.core.base.IPagerId
import com.tencent.kuikly.core.layout.Frame

typealias EventHandlerFn = (param: Any?) -> Unit

open class Event : BaseObject(), IPagerId {
    override var pagerId: String = ""
    val handlers = LinkedHashMap<String, EventHandlerFn>()

    fun register(eventName: String, handler: EventHandlerFn) {
        handlers[eventName] = handler
    }

    fun isEmpty() = handlers.isEmpty()

    /** Runs the handler registered under eventName; false when there is none. */
    open fun onFireEvent(eventName: String, data: Any?): Boolean {
        val handler = handlers[eventName] ?: return false
        handler(data)
        return true
    }

    fun click(handler: (ClickParams) -> Unit) {
        register(CLICK) { handler(it as? ClickParams ?: ClickParams(0f, 0f)) }
    }

    fun doubleClick(handler: (ClickParams) -> Unit) {
        register("doubleClick") { handler(it as? ClickParams ?: ClickParams(0f, 0f)) }
    }

    fun animationCompletion(handler: (Any?) -> Unit) {
        register("animationCompletion", handler)
    }

    companion object {
        const val CLICK = "click"
    }
}

class ClickParams(val x: Float, val y: Float, val params: Any? = null)

fun Event.layoutFrameDidChange(handler: (Frame) -> Unit) {
    register("layoutFrameDidChange") { handler(it as? Frame ?: Frame.zero) }
}

fun Event.appearPercentage(handler: (Float) -> Unit) {
    register("appearPercentage") { handler((it as? Number)?.toFloat() ?: 1f) }
}

fun Event.willAppear(handler: (Any?) -> Unit) = register("willAppear", handler)
