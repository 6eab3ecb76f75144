package chat.datamodel

import chat.session.ChatSessionData
import com.lordaren.lib_base_im.KIMSessionManager

/**
 * The session list's data: the rows it shows and the actions on a row, for one-to-one sessions and
 * for group conversations.
 */
interface SessionDataModel {
    fun switchTop(data: ChatSessionData)

    fun hideSession(data: ChatSessionData)

    fun deleteSession(data: ChatSessionData)

    fun groupSessionDelete(data: ChatSessionData)

    fun groupSessionTopSwitch(data: ChatSessionData)

    fun refresh(action: KIMSessionManager.RefreshAction)
}
