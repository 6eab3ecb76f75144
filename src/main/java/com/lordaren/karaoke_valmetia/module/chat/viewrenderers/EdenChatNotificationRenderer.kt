/*
 * Shows system notification text for chat items of type 3. onBind parses the model's sender into a
 * MsgSystemMsg and passes its text to the view through mTextState.
 */
package com.lordaren.karaoke_valmetia.module.chat.viewrenderers

import app.ui.text.ViewHolder
import chat.render.AbstractChatRenderer
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import taltalix.MsgSystemMsg
import delegate.PresenterView
import delegate.bindView
import delegate.getValue
import delegate.setValue

class EdenChatNotificationRenderer : AbstractChatRenderer<EdenChatNotificationRenderer.NotificationRendererView, EdenChatNotificationRenderer.RendererViewState>(
    clazz = RendererViewState::class
) {
    class RendererViewState : ViewHolder<NotificationRendererView>() {
        var mTextState: CharSequence? by bindView(null, NotificationRendererView::renderNotificationContent)
    }

    interface NotificationRendererView : PresenterView {
        fun renderNotificationContent(data: CharSequence?)
    }

    public override fun isConsumable(model: EdenChatModel): Boolean {
        return model.itemType == 3
    }

    override fun onBind(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        state: RendererViewState
    ) {
        super.onRender(presenter, model, state)
        // A null sender, a null parse result or null text all fall through to an empty string, so
        // after binding the view receives "" rather than null.
        val msgSystemMsg = model.sender?.parse(MsgSystemMsg::class.java)
        val content = msgSystemMsg?.text ?: ""
        state.mTextState = content
    }


}
