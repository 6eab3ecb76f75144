/*
 * Declares the actions a session list reports for one session item: topping, hiding, deleting,
 * item and portrait clicks, plus refresh.
 */
package chat.sessions

import chat.session.ChatSessionData
import com.lordaren.lib_base_im.KIMSessionManager

interface SessionListCallback {

    fun onItemTop(data: ChatSessionData)

    fun onItemRemove(data: ChatSessionData)

    fun onRefresh(action: KIMSessionManager.RefreshAction)

    fun onItemDelete(data: ChatSessionData)

    fun onItemClick(data: ChatSessionData)

    fun onItemPortraitClick(data: ChatSessionData)
}
