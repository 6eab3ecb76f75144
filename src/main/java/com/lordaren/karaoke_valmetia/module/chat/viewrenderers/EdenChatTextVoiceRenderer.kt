/*
 * Turns a chat model into voice render data for the view. onBind builds an
 * EdenChatTextVoiceRenderData from the model and the presenter and stores it in the view state.
 * That state property is declared through bindView with renderVoice and a null start value.
 */
package com.lordaren.karaoke_valmetia.module.chat.viewrenderers

import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.EdenChatPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import delegate.PresenterView
import delegate.bindView
import delegate.getValue
import delegate.setValue
import chat.render.AbstractChatRenderer
import chat.render.EdenChatTextVoiceRenderData
import app.ui.text.ViewHolder

class EdenChatTextVoiceRenderer : AbstractChatRenderer<EdenChatTextVoiceRenderer.VoiceRenderView, EdenChatTextVoiceRenderer.RendererViewState>(
    RendererViewState::class
) {
    interface VoiceRenderView : PresenterView {
        fun renderVoice(data: EdenChatTextVoiceRenderData?)
        fun hideVoice()
    }

    class RendererViewState : ViewHolder<VoiceRenderView>() {
        var mRenderData by bindView<VoiceRenderView, EdenChatTextVoiceRenderData?>(
            null,
            VoiceRenderView::renderVoice
        )
    }

    override fun onBind(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        state: RendererViewState
    ) {
        super.onRender(presenter, model, state)
        // The presenter must be an EdenChatPresenter or these casts throw; the lambda calls
        // isSendAllowed() each time it runs, so it gives the presenter's current answer rather
        // than one fixed at bind time.
        state.mRenderData = EdenChatTextVoiceRenderData(
            model,
            presenter as EdenChatPresenter
        ) {
            (presenter as EdenChatPresenter).isSendAllowed()
        }
    }
}
