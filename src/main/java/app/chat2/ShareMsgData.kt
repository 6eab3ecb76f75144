/*
 * Holds a nullable, reassignable list of EdenChatModel items.
 */
package app.chat2

import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel

data class ShareMsgData(
    var list: List<EdenChatModel>?,
)
