/*
 * Pairs a group chat model, which may be null, with its presenter. toString prints both fields
 * explicitly.
 */
package groupchat2

import com.lordaren.karaoke_valmetia.group.chatlist.GroupChatPresenter
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel

/**
 * 群聊关联的数据
 */
data class GroupChatTextVoiceRenderData(val model: GroupChatModel?,
                                        val mEdenChatPresenter: GroupChatPresenter) {

    override fun toString(): String {
        return "GroupChatTextVoiceRenderData(model=$model, mEdenChatPresenter=$mEdenChatPresenter)"
    }
}
