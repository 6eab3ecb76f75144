/*
 * Drives a chat row's interaction controls for messages not sent by the user. onBind hands the
 * model to the view along with a trigger that dispatches INTERACTION_EVENT. onEvent then turns the
 * four subscribed data events into integer renderEvent codes for the view to consume. A successful
 * like schedules a hide event on the main thread, and a re-show records the model in a companion
 * field shared by every instance.
 */
package com.lordaren.karaoke_valmetia.module.chat.viewrenderers

import com.lordaren.modular.common.base.util.MainThreadUtil as MainThreadRunner
import app.ui.text.ViewHolder
import chat.render.AbstractChatRenderer
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.silk.SilkEventType
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.event.EdenChatEventType
import delegate.ClickTrigger
import delegate.PresenterView
import delegate.bindView
import delegate.getValue
import delegate.setValue

class EdenChatInteractionRenderer : AbstractChatRenderer<EdenChatInteractionRenderer.InteractionRendererView, EdenChatInteractionRenderer.RendererViewState>(
    clazz = RendererViewState::class
) {
    class RendererViewState : ViewHolder<InteractionRendererView>() {
        var mEventTrigger: ClickTrigger<EdenChatModel>? by bindView(null, InteractionRendererView::renderSetEvent)
        /**
         * Codes set by onEvent are 1 after a like, 2 when hidden, 3 when re-shown, and 4 when
         * re-shown on the last message with regeneration allowed; 5 or 6 are chosen by customType.
         */
        var renderEvent: Int by bindView(0, InteractionRendererView::renderConsumeEvent)
        var renderView : EdenChatModel? by bindView(null, InteractionRendererView::renderView)
    }

    interface InteractionRendererView:PresenterView{
        fun renderConsumeEvent(event: Int)
        fun renderView(model: EdenChatModel?)
        fun renderSetEvent(trigger: ClickTrigger<EdenChatModel>?)
    }

    companion object  {
        /**
         * Static across all renderer instances, it holds the model of the latest
         * DO_INTERACT_EVENT_RE_SHOW, or null until one arrives or setInteractionModel sets it.
         */
        private var interactionModel : EdenChatModel? = null

        fun getModel(): EdenChatModel? {
            return interactionModel
        }

        fun setInteractionModel(model: EdenChatModel?) {
            interactionModel = model
        }
    }

    public override fun isConsumable(model: EdenChatModel): Boolean {
        // Messages sent by the user never get this renderer.
        return !model.isSelf
    }

    override fun onBind(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        state: RendererViewState
    ) {
        super.onRender(presenter, model, state)
        LogUtil.i("SilkRenderer", "doProcess")
        state.renderView = model
        state.mEventTrigger = SilkEventType.dispatch(
            EdenChatEventType.View.INTERACTION_EVENT,
            presenter,
            model
        )

    }

    override fun onEvent(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        state: RendererViewState,
        event: SilkEventType.ModelEventKind,
        eventPayload: Any?
    ) {
        super.onEvent(presenter, model, state, event, eventPayload)
        LogUtil.i("SilkRenderer", "doProcessEvent:" + event + " mSubType:" + model.customType)
        if (event === EdenChatEventType.Data.DO_LIKE_SUCCESS_EVENT) {
            state.renderEvent = 1
            // hide the interaction again three seconds after a successful like
            MainThreadRunner.postDelayed({
                // Runs after the delay; the HIDE event it sends is one this renderer subscribes
                // to, so it reaches the branch below and sets renderEvent to 2.
                SilkEventType.dispatch(
                    EdenChatEventType.Data.DO_INTERACT_EVENT_HIDE,
                    presenter,
                    model
                ).send()
            }, 3000)
        }
        else if (event === EdenChatEventType.Data.DO_INTERACT_EVENT_HIDE) {
            state.renderEvent = 2
        }
        else if (event === EdenChatEventType.Data.DO_INTERACT_EVENT_RE_SHOW) {
            interactionModel = model
            // Assumes the adapter holds at least one model, since last() throws on an empty list.
            val lastChatModel = presenter.adapter.models.last()
            state.renderEvent = 3
            if (lastChatModel.msgId == model.msgId && model.isAllowRegenerate) {
                state.renderEvent = 4
            }
            // Overrides the 3 or 4 set above. For example, customType 1003 on the last message
            // with regeneration allowed goes to 3, then 4, and ends at 5; other types keep 3 or 4.
            when (model.customType) {
                1006 -> state.renderEvent = 6
                1003 -> state.renderEvent = 5
                1008 -> state.renderEvent = 6
                else -> {}
            }
        }
        else if (event === EdenChatEventType.Data.DO_INTERACT_EVENT_HIDE_ALL) {
            // Rows that allow regeneration stay visible when everything else is hidden.
            if (!model.isAllowRegenerate) {
                state.renderEvent = 2
            }
        }
    }

    /**
     * onEvent handles exactly these four events.
     */
    override fun getSubscribedEvents(): Array<SilkEventType.ModelEventKind> {
        return arrayOf(
            EdenChatEventType.Data.DO_LIKE_SUCCESS_EVENT,
            EdenChatEventType.Data.DO_INTERACT_EVENT_HIDE,
            EdenChatEventType.Data.DO_INTERACT_EVENT_RE_SHOW,
            EdenChatEventType.Data.DO_INTERACT_EVENT_HIDE_ALL
        )
    }
}
