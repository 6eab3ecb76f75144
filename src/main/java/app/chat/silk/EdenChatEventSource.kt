/*
 * Declares a chat model event consumer that also lists the model event types it wants, which
 * EdenChatEventRouter registers it under.
 */
package app.chat.silk

import com.tencent.karaoke.common.silk.SilkEventType
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import delegate.SilkEventConsumer

interface EdenChatEventSource : SilkEventConsumer<EdenChatModel> {
    fun getEventTypes(): Array<SilkEventType.ModelEvent>
}
