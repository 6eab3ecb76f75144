/*
 * Specialises SilkModelHandler to EdenChatModel and adds no members of its own.
 */
package app.chat.silk

import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import delegate.SilkModelHandler

interface EdenChatEventHandler : SilkModelHandler<EdenChatModel>
