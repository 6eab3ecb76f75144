/*
 * Listens for the DATA_BIND view event of chat items. The event payload is the view holder being
 * bound, and it is checked for the other-party normal holder type.
 */
package app.chat.event

import com.tencent.karaoke.common.silk.SilkEventType
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.event.EdenChatEventType
import com.lordaren.karaoke_valmetia.module.chat.holders.EdenChatOtherNormalViewHolder
import com.lordaren.karaoke_valmetia.module.chat.holders.EdenChatViewHolder

import app.chat.silk.EdenChatEventSource

class DataBindConsumer: EdenChatEventSource {

    override fun getEventTypes(): Array<SilkEventType.ModelEvent> {
        return arrayOf(
            EdenChatEventType.View.DATA_BIND
        )
    }

    override fun onViewEventTriggered(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        event: SilkEventType.ModelEvent,
        eventPayload: Any?
    ) {
        // Unchecked cast: a payload that is null or is not an EdenChatViewHolder throws here, so
        // senders of DATA_BIND must always pass the holder.
        val viewHolder = eventPayload as EdenChatViewHolder
        if (viewHolder is EdenChatOtherNormalViewHolder) { //单文本和图文
        }

    }

}
