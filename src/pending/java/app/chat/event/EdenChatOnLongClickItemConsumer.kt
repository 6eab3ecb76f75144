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

    /**
     * Item, picture and video long clicks all share one handler.
     */
    override val eventTypes: Array<ModelEvent>
        get() = arrayOf(
            EdenChatEventType.View.ON_ITEM_LONG_CLICK,
            EdenChatEventType.View.ON_LONG_CLICK_PICTURE,
            EdenChatEventType.View.ON_LONG_CLICK_VIDEO)

    override fun onViewEvent(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        event: ModelEvent,
        eventPayload: Any?
    ) {
        LogUtil.i(TAG, "onViewEventTriggered")
        // Whatever model is interacting is hidden first, then the pressed model is re-shown. If
        // the pressed model is the one already interacting, it is hidden and shown again.
        EdenChatInteractionRenderer.helper.getInteractingModel()?.let {
            SilkEventType.dispatch(EdenChatEventType.Data.DO_INTERACT_EVENT_HIDE, presenter, it).emit()
        }
        SilkEventType.dispatch(EdenChatEventType.Data.DO_INTERACT_EVENT_RE_SHOW, presenter, model).emit()
    }

    override fun onSilkEvent(
        presenter: SilkPresenter<EdenChatModel>,
        model: SilkEventType.Model,
        data: EdenChatModel,
        payload: Any?
    )= dispatch(presenter, model, data, payload)

    companion object {
        private const val TAG = "EdenChatEventOnLongClickItemConsumer"
    }
}
