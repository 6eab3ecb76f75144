/*
 * Shows the plain text content of chat items whose itemType is 202, 102 or 207. On every bind it
 * copies model.content into mContent, and the view receives it through renderSetTextContent.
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

class EdenChatTextRenderer :
    AbstractChatRenderer<EdenChatTextRenderer.TextView2, EdenChatTextRenderer.RendererViewState>(
        RendererViewState::class) {

    class RendererViewState : ViewHolder<TextView2>() {
        /**
         * Starts as an empty string until the first bind.
         */
        var mContent: CharSequence by bindView("", TextView2::renderSetTextContent)
    }

    interface TextView2 : PresenterView {

        fun renderSetTextContent(text: CharSequence)
    }


    override fun onBind(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        viewState: RendererViewState,
    ) {
        super.onRender(presenter, model, viewState)
        viewState.mContent = model.content
    }

    override fun isConsumable(model: EdenChatModel): Boolean {
        val itemType = model.itemType
        // For example, 207 gives true and 209 gives false; 209 is the type
        // EdenChatSysCommMsgRenderer accepts.
        return itemType == 202 || itemType == 102 || itemType == 207
    }
}
