/*
 * Registers EdenChatEventSource consumers on an event listener that works with EdenChatModel.
 */
package app.chat.silk

import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import delegate.PresenterEventListener

interface ChatConsumerRegistry : PresenterEventListener<EdenChatModel> {
    fun register(consumer: EdenChatEventSource)
}
