/*
 * Passes a robot introduction to the view. onBind decodes an AiIntroductionMessage from the
 * model's wupData, keyed by customType, and stores it in the view state. The state's bindView
 * delegate ties it to renderSetRobotInfo. isConsumable accepts only models whose itemType is 205.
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
import alravo.AiIntroductionMessage

class EdenChatRobotInfoRenderer :
    AbstractChatRenderer<EdenChatRobotInfoRenderer.RobotInfoView, EdenChatRobotInfoRenderer.RendererViewState>(
        RendererViewState::class
    ) {
    override fun onBind(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        state: RendererViewState
    ) {
        super.onRender(presenter, model, state)
        // When wupData is null the safe call stores null, so renderSetRobotInfo must accept a
        // missing introduction.
        state.mContent = model.wupData?.getStruct(
            model.customType, AiIntroductionMessage::class.java
        )
    }

    override fun isConsumable(model: EdenChatModel): Boolean =
        model.itemType == 205

    interface RobotInfoView : PresenterView {
        fun renderSetRobotInfo(info: AiIntroductionMessage?)
    }

    class RendererViewState : ViewHolder<RobotInfoView>() {
        var mContent: AiIntroductionMessage? by bindView(
            null,
            RobotInfoView::renderSetRobotInfo
        )
    }
}
