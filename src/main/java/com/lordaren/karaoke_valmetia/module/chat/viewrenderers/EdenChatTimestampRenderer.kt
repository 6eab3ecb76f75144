/*
 * Shows a formatted timestamp row in the chat. isConsumable accepts only models whose itemType is
 * 1, and onBind formats the model's timestamp into a short time string kept in the view state,
 * declared through bindView with renderTimestampDescription.
 */
package com.lordaren.karaoke_valmetia.module.chat.viewrenderers

import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import delegate.PresenterView
import delegate.bindView
import delegate.getValue
import delegate.setValue
import java.util.Date
import chat.render.AbstractChatRenderer
import timeutil.TimeFormatter
import app.ui.text.ViewHolder

class EdenChatTimestampRenderer : AbstractChatRenderer<EdenChatTimestampRenderer.TimestampRenderView, EdenChatTimestampRenderer.RendererViewState>(
    RendererViewState::class
) {
    interface TimestampRenderView : PresenterView {
        fun renderTimestampDescription(desc: CharSequence)
    }

    class RendererViewState : ViewHolder<TimestampRenderView>() {
        /**
         * Holds an empty string until the first bind assigns a formatted time.
         */
        var mTimestampString: CharSequence by bindView(
            "",
            TimestampRenderView::renderTimestampDescription
        )
    }

    override fun onBind(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        state: RendererViewState
    ) {
        super.onRender(presenter, model, state)
        val timestamp =
            TimeFormatter.getTimeStringAutoShort2(Date(model.timestamp), true, true, true)
        state.mTimestampString = timestamp
    }

    override fun isConsumable(model: EdenChatModel): Boolean {
        return model.itemType == 1
    }
}
