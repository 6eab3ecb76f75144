package com.lordaren.karaoke_valmetia.module.chat.viewrenderers

import app.ui.text.ViewHolder
import chat.render.AbstractChatRenderer
import com.tencent.karaoke.common.silk.SilkEventType
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.event.EdenChatEventType
import delegate.ClickTrigger
import delegate.PresenterView
import delegate.delegateDataValue
import delegate.getValue
import delegate.setValue

class EdenChatSendStatusRenderer : AbstractChatRenderer<
        EdenChatSendStatusRenderer.SendStatusView,
        EdenChatSendStatusRenderer.RendererViewState>(RendererViewState::class) {

    /**
     * render writes only mTrigger. mVisible and mIsRunning keep their false defaults unless
     * assigned somewhere else.
     */
    class RendererViewState : ViewHolder<SendStatusView>() {
        var mVisible by delegateDataValue(false, SendStatusView::renderSendStatusVisible)
        var mIsRunning by delegateDataValue(false, SendStatusView::renderSendStatus)
        var mTrigger by delegateDataValue(null, SendStatusView::renderSendStatusTrigger)
    }

    interface SendStatusView : PresenterView {

        fun renderSendStatusVisible(visible: Boolean)

        fun renderSendStatusTrigger(trigger: ClickTrigger<EdenChatModel>?)


        fun renderSendStatus(isRunning: Boolean)
    }

    override fun render(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        viewState: RendererViewState,
    ) {
        super.renderCommon(presenter, model, viewState)
        // The status view's click trigger dispatches ONCLICK_REPEAT for this message's presenter
        // and model.
        viewState.mTrigger = SilkEventType.instance.dispatch(EdenChatEventType.View.ONCLICK_REPEAT, presenter, model)
    }
}
