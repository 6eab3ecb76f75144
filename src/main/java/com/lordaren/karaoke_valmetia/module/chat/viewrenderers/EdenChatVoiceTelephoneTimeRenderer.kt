/*
 * Renders a chat voice-call item: for models this renderer takes, it pulls a VoiceCallMessage
 * struct out of the model's wupData, formats the model timestamp as a short time string, and
 * stores both together as one VoiceCallData in the view state, whose property is bound to the
 * view's renderTimestampDescription.
 */
package com.lordaren.karaoke_valmetia.module.chat.viewrenderers

import chat.render.AbstractChatRenderer
import app.ui.text.ViewHolder
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import java.util.Date
import alravo.VoiceCallMessage
import app.userdb.VoiceCallData
import delegate.PresenterView
import delegate.bindView
import delegate.getValue
import delegate.setValue
import timeutil.TimeFormatter

class EdenChatVoiceTelephoneTimeRenderer : AbstractChatRenderer<EdenChatVoiceTelephoneTimeRenderer.TimestampRendererView, EdenChatVoiceTelephoneTimeRenderer.RendererViewState>(
    clazz = RendererViewState::class
) {
    interface TimestampRendererView: PresenterView {
        fun renderTimestampDescription(voiceCallMsg: VoiceCallData?)
    }

    class RendererViewState : ViewHolder<TimestampRendererView>() {
        /**
         * Bound through bindView to renderTimestampDescription, with null as the starting value.
         */
        var mVoiceCallMsg: VoiceCallData? by bindView(null, TimestampRendererView::renderTimestampDescription)
    }

    override fun onBind(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        state: RendererViewState
    ) {
        super.onRender(presenter, model, state)

        /**
         * 语音通话item
         */
        val voiceCallMsg = model.wupData?.getStruct(
            model.customType,
            VoiceCallMessage::class.java
        )
        // java.util.Date reads the model timestamp as epoch milliseconds.
        val timeStr = TimeFormatter.getTimeStringAutoShort2(
            Date(model.timestamp),
            true,
            true,
            true
        )

        // The message part is null when wupData or its struct is missing, but a VoiceCallData is
        // still assigned, so the time text is set in either case.
        state.mVoiceCallMsg = VoiceCallData(
            voiceCallMessage = voiceCallMsg,
            desc = timeStr
        )

    }

    /**
     * Only item type 208 is taken by this renderer.
     */
    override fun isConsumable(model: EdenChatModel): Boolean {
        // voice call message item type
        return model.itemType == 208
    }
}
