/*
 * Renders voice chat messages by passing the whole model to the view. onBind stores the model in
 * the state, whose delegate forwards it to renderSetVoiceContent. The renderer accepts item types
 * 204 and 104.
 */
package com.lordaren.karaoke_valmetia.module.chat.viewrenderers

import app.ui.text.ViewHolder
import chat.render.AbstractChatRenderer
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import delegate.PresenterView
import delegate.bindView
import delegate.getValue
import delegate.setValue

class EdenChatVoiceRenderer : AbstractChatRenderer<EdenChatVoiceRenderer.VoiceRendererView, EdenChatVoiceRenderer.RendererViewState>(
    RendererViewState::class) {
    override fun onBind(presenter: SilkPresenter<EdenChatModel>, model: EdenChatModel, state: RendererViewState) {
        super.onRender(presenter, model, state)
        state.mModel = model
    }

    override fun isConsumable(model: EdenChatModel): Boolean {
        val itemType = model.itemType
        return itemType == 204 || itemType == 104
    }

    interface VoiceRendererView : PresenterView {
        fun renderSetVoiceContent(model: EdenChatModel?)
    }

    class RendererViewState : ViewHolder<VoiceRendererView>() {

        /**
         * Each bind replaces the held model and re-renders the view with it.
         */
        var mModel: EdenChatModel? by bindView(null, VoiceRendererView::renderSetVoiceContent)
    }
}
