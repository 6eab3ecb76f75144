package com.lordaren.vikuikly.widget

import app.event.TransitionAttr
import com.tencent.kuikly.core.base.ComposeEvent
import com.tencent.kuikly.core.base.ComposeView
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.base.ViewContainer

enum class TransitionType { FADE_IN_OUT, FROM_BOTTOM }

/**
 * Holds its children and plays its type's appear or disappear transition when transitionAppear
 * changes; transitionFinish is told when that transition is done. There is no animation here, so
 * a transition is done as soon as it starts.
 */
class TransitionView(private val type: TransitionType) : ComposeView<TransitionAttr, TransitionEvent>() {
    private var shown: Boolean? = null

    override fun createAttr(): TransitionAttr = TransitionAttr().apply { transitionType = type }
    override fun createEvent(): TransitionEvent = TransitionEvent()

    override fun body(): ViewBuilder {
        val ctx = this
        return {
            ctx.attr {
                val appear = transitionAppear
                if (ctx.shown != null && ctx.shown != appear) ctx.emit(TransitionEvent.FINISH, appear)
                ctx.shown = appear
            }
        }
    }
}

class TransitionEvent : ComposeEvent() {
    fun transitionFinish(handler: (appeared: Boolean) -> Unit) = registerEvent(FINISH) { handler(it as Boolean) }

    companion object {
        const val FINISH = "transitionFinish"
    }
}

fun ViewContainer<*, *>.TransitionFadeInOutView(init: TransitionView.() -> Unit) =
    addChild(TransitionView(TransitionType.FADE_IN_OUT), init)

fun ViewContainer<*, *>.TransitionFromBottomView(init: TransitionView.() -> Unit) =
    addChild(TransitionView(TransitionType.FROM_BOTTOM), init)
