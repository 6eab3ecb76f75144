/*
 * Shows a tips line for chat items of type 102, 103 or 104. onBind reads the tips text from the
 * model's message extras and stores it in RendererViewState. That state's delegated property
 * passes the text to OwnerTipsView.renderOwnerMsgTips through the binding made by bindView.
 */
package com.lordaren.karaoke_valmetia.module.chat.viewrenderers

import app.ui.text.ViewHolder
import chat.render.AbstractChatRenderer
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.modular.common.base.util.StringUtils2
import delegate.PresenterView
import delegate.bindView
import delegate.getValue
import delegate.setValue

/**
 * [EdenChatOwnerTipsRenderer] 主播信息tips展示
 */
class EdenChatOwnerTipsRenderer : AbstractChatRenderer<EdenChatOwnerTipsRenderer.OwnerTipsView,
        EdenChatOwnerTipsRenderer.RendererViewState>(RendererViewState::class) {

    private val logTag = "EdenChat_EdenChatOwnerTipsRenderer"

    /**
     * 主播信息tips样式渲染
     */
    interface OwnerTipsView : PresenterView {
        fun renderOwnerMsgTips(text: CharSequence?)
    }

    /**
     * 主播信息tips渲染
     */
    class RendererViewState : ViewHolder<OwnerTipsView>() {
        /**
         * The initial value is null, and the render callback is the view's renderOwnerMsgTips.
         */
        private val tipsText = bindView<OwnerTipsView, CharSequence?>(null, OwnerTipsView::renderOwnerMsgTips)

        /**
         * Assigning this property goes through the tipsText binding rather than a plain field.
         */
        private var mTipsText: CharSequence? by tipsText

        fun setTipsText(tipsText: CharSequence?) {
            mTipsText = tipsText
        }
    }

    override fun isConsumable(model: EdenChatModel): Boolean {
        val itemType = model.itemType
        return itemType == 102
                || itemType == 103
                || itemType == 104
    }

    override fun onBind(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        state: RendererViewState
    ) {
        super.onRender(presenter, model, state)

        val msgExtra =
            model.get(EdenChatModel.MsgExtraOption)?.value
        val text = msgExtra?.stFromTips?.strText
        // A missing link anywhere in the chain (option, extras, stFromTips) yields null, and an
        // empty text is also turned into null. The view therefore only receives non-empty text or
        // null.
        if (!StringUtils2.isEmpty(text)) {
            state.setTipsText(text)
        } else {
            state.setTipsText(null)
        }

    }

}
