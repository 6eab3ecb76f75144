/*
 * Renders voice chat rows. On each bind it wraps the model and the presenter in a
 * GroupChatTextVoiceRenderData and stores it in RendererViewState, whose bindView field hands it
 * to VoiceRenderView.renderVoice.
 */
package com.lordaren.karaoke_valmetia.group.chatlist.renders

import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.group.chatlist.GroupChatPresenter
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel
import delegate.PresenterView
import delegate.bindView
import delegate.getValue
import delegate.setValue
import groupchat2.GroupChatEventHandler
import groupchat2.GroupChatTextVoiceRenderData
import app.ui.text.ViewHolder

class GroupChatTextVoiceRenderer : GroupChatEventHandler<GroupChatTextVoiceRenderer.VoiceRenderView,
        GroupChatTextVoiceRenderer.RendererViewState>(
    RendererViewState::class) {

    interface VoiceRenderView : PresenterView {

        fun renderVoice(renderData: GroupChatTextVoiceRenderData?)
        fun clearVoice()
    }

    class RendererViewState : ViewHolder<VoiceRenderView>() {
        /**
         * Starts as null and forwards every assignment to renderVoice. clearVoice is declared on
         * the view but is not called from this state.
         */
        private var mRenderData: GroupChatTextVoiceRenderData? by bindView(null, VoiceRenderView::renderVoice)
        fun setRenderData(renderData: GroupChatTextVoiceRenderData?) {
            this.mRenderData = renderData
        }

    }

    override fun onBind(
        presenter: SilkPresenter<GroupChatModel>,
        model: GroupChatModel,
        state: RendererViewState
    ) {
        super.onBind(presenter, model, state)
        // The presenter must be a GroupChatPresenter, because the cast throws ClassCastException
        // for any other SilkPresenter.
        state.setRenderData(GroupChatTextVoiceRenderData(model, presenter as GroupChatPresenter))
    }
}
