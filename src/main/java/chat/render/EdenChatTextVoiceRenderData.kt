/*
 * Carries an optional chat model, its presenter and a callback reporting whether a timer is set.
 */
package chat.render

import com.lordaren.karaoke_valmetia.module.chat.EdenChatPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel

data class EdenChatTextVoiceRenderData(
    val model: EdenChatModel?,
    val mEdenChatPresenter: EdenChatPresenter,
    val isSetTimer: () -> Boolean
)
