/*
 * Renders the interaction control for chat messages whose model.isSelf is true. On bind it stores
 * a click trigger that dispatches INTERACTION_EVENT for the bound presenter and model, and the
 * view receives it through renderSetEvent. Three data events are subscribed, and onEvent turns
 * each into an integer code in renderEvent, which the view receives through renderConsumeEvent:
 * both hide events write 2 and re-show writes 4.
 */
package com.lordaren.karaoke_valmetia.module.chat.viewrenderers

import app.ui.text.ViewHolder
import chat.render.AbstractChatRenderer
import com.tencent.karaoke.common.silk.SilkEventType
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.event.EdenChatEventType
import delegate.ClickTrigger
import delegate.PresenterView
import delegate.bindView
import delegate.getValue
import delegate.setValue

/**
 * The view interface and state holder are given as type arguments, and the state class is also
 * passed to the base constructor as RendererViewState::class.
 */
class EdenChatSelfInteractionRenderer : AbstractChatRenderer<
        EdenChatSelfInteractionRenderer.SelfInteractionView,
        EdenChatSelfInteractionRenderer.RendererViewState>(RendererViewState::class) {

    class RendererViewState : ViewHolder<SelfInteractionView>() {
        /**
         * Starts as null until onBind assigns a trigger.
         */
        var mEventTrigger: ClickTrigger<EdenChatModel>? by bindView(null, SelfInteractionView::renderSetEvent)

        /**
         * Starts at 0, which onEvent never writes; it only assigns 2 or 4.
         */
        var renderEvent: Int by bindView(0, SelfInteractionView::renderConsumeEvent)
    }

    interface SelfInteractionView : PresenterView {

        fun renderSetEvent(trigger: ClickTrigger<EdenChatModel>?)


        fun renderConsumeEvent(event: Int)
    }


    /**
     * These three kinds match the named branches in onEvent; any other kind falls to its empty
     * else branch.
     */
    override fun getSubscribedEvents(): Array<SilkEventType.ModelEventKind> = arrayOf(
        EdenChatEventType.Data.DO_INTERACT_EVENT_HIDE,
        EdenChatEventType.Data.DO_INTERACT_EVENT_RE_SHOW,
        EdenChatEventType.Data.DO_INTERACT_EVENT_HIDE_ALL,
    )

    override fun onBind(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        viewState: RendererViewState,
    ) {
        super.onRender(presenter, model, viewState)
        // Reassigned on every bind, so the trigger carries the model from the latest bind.
        viewState.mEventTrigger = SilkEventType.dispatch(
            EdenChatEventType.View.INTERACTION_EVENT, presenter, model)
    }


    override fun onEvent(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        viewState: RendererViewState,
        event: SilkEventType.ModelEventKind,
        data: Any?,
    ) {
        super.onEvent(presenter, model, viewState, event, data)
        // HIDE and HIDE_ALL share one branch, so HIDE followed by HIDE_ALL writes 2 both times;
        // only RE_SHOW writes 4.
        when (event) {
            EdenChatEventType.Data.DO_INTERACT_EVENT_HIDE,
            EdenChatEventType.Data.DO_INTERACT_EVENT_HIDE_ALL -> {
                viewState.renderEvent = 2
            }
            EdenChatEventType.Data.DO_INTERACT_EVENT_RE_SHOW -> {
                viewState.renderEvent = 4
            }

            else -> {
            }
        }
    }

    /**
     * Returns model.isSelf, so a message from another user gives false.
     */
    override fun isConsumable(model: EdenChatModel): Boolean {
        return model.isSelf
    }
}
