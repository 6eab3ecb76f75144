/*
 * Binds PresenterEventListener to GroupChatModel without adding any members.
 */
package groupchat

import com.lordaren.karaoke_valmetia.group.data.GroupChatModel
import delegate.PresenterEventListener

interface GroupChatCallback : PresenterEventListener<GroupChatModel>
