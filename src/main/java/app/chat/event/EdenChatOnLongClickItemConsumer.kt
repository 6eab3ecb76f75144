/*
 * Handles long presses on chat items, pictures and videos by sending interaction events through
 * the presenter. It first sends a hide event for the model that EdenChatInteractionRenderer
 * currently returns, then a re-show event for the pressed model. Both events go through
 * SilkEventType.dispatch on the same presenter.
 */
package app.chat.event

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.silk.SilkEventType
import com.tencent.karaoke.common.silk.SilkEventType.ModelEvent
import com.tencent.karaoke.common.silk.SilkPresenter
import app.chat.silk.EdenChatEventSource
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.event.EdenChatEventType
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatInteractionRenderer

class EdenChatOnLongClickItemConsumer : EdenChatEventSource {

    override fun getEventTypes(): Array<ModelEvent> =
        arrayOf(
            EdenChatEventType.View.ON_ITEM_LONG_CLICK,
            EdenChatEventType.View.ON_LONG_CLICK_PICTURE,
            EdenChatEventType.View.ON_LONG_CLICK_VIDEO)

    override fun onViewEventTriggered(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        event: ModelEvent,
        eventPayload: Any?
    ) {
        LogUtil.i(TAG, "onViewEventTriggered")
        // The hide event is sent before the re-show so the earlier model is handled first. When
        // the renderer returns no model, only the re-show is sent.
        EdenChatInteractionRenderer.getModel()?.let {
            SilkEventType.dispatch(EdenChatEventType.Data.DO_INTERACT_EVENT_HIDE, presenter, it).send()
        }
        SilkEventType.dispatch(EdenChatEventType.Data.DO_INTERACT_EVENT_RE_SHOW, presenter, model).send()
    }


    companion object {
        private const val TAG = "EdenChatEventOnLongClickItemConsumer"
    }
}
