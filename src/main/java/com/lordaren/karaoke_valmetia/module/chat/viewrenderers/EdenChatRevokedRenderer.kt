/*
 * Renders the notice line for a withdrawn chat message. onBind sets one description field on the
 * view state, and bindView ties that field to RevokedView.renderRetractedDescription. isConsumable
 * accepts only models whose itemType is 2.
 */
package com.lordaren.karaoke_valmetia.module.chat.viewrenderers

import app.ui.text.ViewHolder
import chat.render.AbstractChatRenderer
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.lib_base_im.models.MessageStatus
import delegate.PresenterView
import delegate.bindView
import delegate.getValue
import delegate.setValue

class EdenChatRevokedRenderer :
    AbstractChatRenderer<
        EdenChatRevokedRenderer.RevokedView,
        EdenChatRevokedRenderer.RendererViewState
            >(RendererViewState::class) {
    override fun onBind(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        state: RendererViewState
    ) {
        super.onRender(presenter, model, state)
        // Any status other than REVOKED gives an empty description. For REVOKED, isSelf chooses
        // between the wording for the user's own withdrawn message and the wording for the other
        // party's.
        state.mDescription = if (model.status == MessageStatus.REVOKED) {
            if (model.isSelf) {
                "你撤回了一条消息"
            } else {
                "对方撤回了一条消息"
            }
        } else {
            ""
        }
    }

    override fun isConsumable(model: EdenChatModel): Boolean =
        model.itemType == 2

    interface RevokedView : PresenterView {
        fun renderRetractedDescription(desc: CharSequence)
    }

    class RendererViewState : ViewHolder<RevokedView>() {
        /**
         * Starts as an empty string and is tied by bindView to renderRetractedDescription.
         */
        var mDescription: CharSequence by bindView("", RevokedView::renderRetractedDescription)
    }
}
