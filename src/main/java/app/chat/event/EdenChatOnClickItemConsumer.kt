/*
 * Receives only the item-click view event on chat messages and just logs it. It reads and changes
 * no model or presenter state, so an item click reaches this consumer and goes no further.
 */
package app.chat.event

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.silk.SilkEventType
import com.tencent.karaoke.common.silk.SilkEventType.ModelEvent
import com.tencent.karaoke.common.silk.SilkPresenter
import app.chat.silk.EdenChatEventSource
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.event.EdenChatEventType

class EdenChatOnClickItemConsumer : EdenChatEventSource {

    /**
     * The array holds a single event type, so this consumer is called for item clicks only.
     */
    override fun getEventTypes(): Array<ModelEvent> =
        arrayOf(
            EdenChatEventType.View.ON_ITEM_CLICK
        )


    override fun onViewEventTriggered(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        event: ModelEvent,
        eventPayload: Any?
    ) {
        LogUtil.i(TAG, "onViewEventTriggered")
    }

    companion object {
        private const val TAG = "EdenChatEventOnClickItemConsumer"
    }
}
