/*
 * Abstract read-only view of one chat session entry; subclasses map their own session models onto
 * these properties.
 */
package chat.session

import android.text.SpannableString

abstract class ChatSessionData {

    abstract val unreadTotal: Int
    /**
     * Nullable, so a subclass may offer no styled subtitle.
     */
    abstract val spannableSubtitle: SpannableString?
    abstract val lastMessageTime: Long
    abstract val isEditable: Boolean
    abstract val medalIcon: String
    abstract val userId: String
    abstract val nickname: String
    abstract val sessionId: String
    abstract val avatarUrl: String
    abstract val sessionTypeValue: Int
    abstract val lastMessageText: String
    abstract val isSticky: Boolean
    abstract val isPinned: Boolean

    companion object {
    }
}
