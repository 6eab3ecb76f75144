/*
 * Shows a message's send status and a retry trigger. On bind, two flags come from model.status:
 * SENDING makes it visible and running, SEND_FAIL makes it visible but not running, and any other
 * status hides it with running false. The trigger dispatches ONCLICK_REPEAT for the bound
 * presenter and model.
 */
package com.lordaren.karaoke_valmetia.module.chat.viewrenderers

import app.ui.text.ViewHolder
import chat.render.AbstractChatRenderer
import com.tencent.karaoke.common.silk.SilkEventType
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.event.EdenChatEventType
import com.lordaren.lib_base_im.models.MessageStatus
import delegate.ClickTrigger
import delegate.PresenterView
import delegate.bindView
import delegate.getValue
import delegate.setValue

class EdenChatSendStatusRenderer : AbstractChatRenderer<
        EdenChatSendStatusRenderer.SendStatusView,
        EdenChatSendStatusRenderer.RendererViewState>(RendererViewState::class) {

    /**
     * Shown while the message is sending (running) or after its send failed, whose click retries.
     */
    class RendererViewState : ViewHolder<SendStatusView>() {
        /**
         * Visibility, running state and trigger start as false, false and null until the first
         * bind.
         */
        var mVisible by bindView(false, SendStatusView::renderSendStatusVisible)
        var mIsRunning by bindView(false, SendStatusView::renderSendStatus)
        var mTrigger: ClickTrigger<EdenChatModel>? by bindView(null, SendStatusView::renderSendStatusTrigger)
    }

    interface SendStatusView : PresenterView {

        fun renderSendStatusVisible(visible: Boolean)

        fun renderSendStatusTrigger(trigger: ClickTrigger<EdenChatModel>?)


        fun renderSendStatus(isRunning: Boolean)
    }

    override fun onBind(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        viewState: RendererViewState,
    ) {
        super.onRender(presenter, model, viewState)
        // Assigned whatever the status is, so the trigger is present even when the status is
        // hidden.
        viewState.mTrigger = SilkEventType.dispatch(EdenChatEventType.View.ONCLICK_REPEAT, presenter, model)
        // For example, SEND_FAIL gives true here while the next line gives false.
        viewState.mVisible = model.status == MessageStatus.SENDING || model.status == MessageStatus.SEND_FAIL
        // True only for SENDING, so a failed send shows as visible but not running.
        viewState.mIsRunning = model.status == MessageStatus.SENDING
    }
}
