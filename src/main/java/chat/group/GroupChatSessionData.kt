/*
 * Adapts an IM SDK group conversation to the ChatSessionData shape used by the session list. Every
 * property is computed from the wrapped conversation on each read, with nothing cached.
 * spannableSubtitle builds on lastMessageText and prefixes colored @-me or @-all tags. isEditable
 * reads the same @ information together with the unread count.
 */
package chat.group

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.context2.AppContext
import app.res3.StringIds
import app.resource.ColorRes2
import chat.session.ChatSessionData
import com.tencent.component.utils.LogUtil
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMMessage
import com.lordaren.karaoke_valmetia.group.TIMMessageHelper
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel

/**
 * The constructor is private, so instances come only from create().
 */
class GroupChatSessionData private constructor(private val conversation: V2TIMConversation) : ChatSessionData() {

    companion object {
        fun create(model: V2TIMConversation): GroupChatSessionData {
            return GroupChatSessionData(model)
        }
    }

    override val lastMessageText: String get() {
        // With no last message the text is empty, and the subtitle then shows only the @ tag, if
        // there is one.
        if (conversation.lastMessage == null) {
            return ""
        }
        var strContent: String
        when (conversation.lastMessage.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                // Text messages read as "sender : text", using the sender's nickname.
                strContent = "${conversation.lastMessage.nickName} : " + conversation.lastMessage.textElem.text
            }

            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                // Image messages show the sender followed by a bracketed localized label instead
                // of content.
                strContent = "${conversation.lastMessage.nickName} : " + "[${AppContext.getContext().getString(StringIds.valmetia_gift_pic)}]"
            }

            V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS -> {
                strContent = TIMMessageHelper.buildGroupTipsText(conversation.lastMessage, false).toString()
                // The condition holds only when the change list is non-null, has exactly one entry
                // and that entry's type is 4. In that case the tip text is blanked.
                if (!(conversation.lastMessage.groupTipsElem.groupChangeInfoList == null || conversation.lastMessage.groupTipsElem.groupChangeInfoList.size != 1)
                    && conversation.lastMessage.groupTipsElem.groupChangeInfoList[0].type == 4
                ) {
                    strContent = ""
                }
            }

            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                // Custom messages are parsed into a model. Item type 202 shows the sender plus the
                // body text, 102 shows the body text alone, and any other type shows a generic
                // bracketed label.
                val customMessage = GroupChatModel.createModel(conversation.lastMessage)
                strContent = if (customMessage.itemType == 202) {
                    "${conversation.lastMessage.nickName} : ${customMessage.textMsgBody?.Text}"
                } else if (customMessage.itemType == 102) {
                    customMessage.textMsgBody?.Text ?: ""
                } else {
                    "${conversation.lastMessage.nickName} : [${AppContext.getContext().getString(StringIds.group_chat_new_custom_message)}]"
                }
            }

            else -> {
                // Any other element type falls back to the sender plus a generic new-message
                // label.
                strContent = "${conversation.lastMessage.nickName} : [${AppContext.getContext().getString(StringIds.group_chat_new_message)}]"
            }
        }

        return strContent
    }

    override val spannableSubtitle: SpannableString get() {
        val groupAtInfoList = conversation.groupAtInfoList
        var atMe = false
        var atAll = false
        // atType 1 sets atMe and atType 2 sets atAll; other values are ignored. Different entries
        // can set both flags.
        for (info in groupAtInfoList) {
            if (info.atType == 1) {
                atMe = true
            }
            if (info.atType == 2) {
                atAll = true
            }
        }
        // When both flags are set, the tag is the at-me label, then the at-all label, then a
        // space. When neither is set, the tag is empty.
        val tag: String = if (atAll && atMe) {
            AppContext.getContext().getString(StringIds.create_group_at_me) + AppContext.getContext().getString(StringIds.create_group_at_all) + " "
        } else if (atMe) {
            AppContext.getContext().getString(StringIds.create_group_at_me) + " "
        } else if (atAll) {
            AppContext.getContext().getString(StringIds.create_group_at_all) + " "
        } else {
            ""
        }
        val atMsg = tag + lastMessageText
        val ssb = SpannableString(atMsg)
        // Colors only the tag prefix, from index 0 up to the tag length; the message text keeps
        // its default color.
        ssb.setSpan(ForegroundColorSpan(AppContext.getContext().getColor(ColorRes2.valmetia_confirm_btn)), 0, tag.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }

    override val lastMessageTime: Long get() {
        return if (conversation.lastMessage != null) {
            // The timestamp is multiplied by 1000, so 1,000 becomes 1,000,000. A conversation with
            // no last message gives 0.
            conversation.lastMessage.timestamp * 1000
        } else {
            0L
        }
    }

    override val isSticky: Boolean get() {
        // Always false, independent of isPinned, which reads the conversation.
        return false
    }

    override val avatarUrl: String get() {
        LogUtil.i("GroupChatSessionData", "getSessionHead " + conversation.faceUrl)
        return conversation.faceUrl
    }

    override val nickname: String get() {
        LogUtil.i("GroupChatSessionData", "getSessionNick " + conversation.showName)
        return conversation.showName
    }

    override val medalIcon: String get() {
        return ""
    }

    /**
     * Every group session reports the fixed type value 2.
     */
    override val sessionTypeValue: Int get() {
        return 2
    }

    override val sessionId: String get() {
        LogUtil.i("GroupChatSessionData", "getId " + conversation.conversationID)
        return conversation.conversationID
    }

    override val isPinned: Boolean get() {
        LogUtil.i("GroupChatSessionData", "getIsTop " + conversation.isPinned)
        return conversation.isPinned
    }

    /**
     * True only when there are unread messages and at least one @-me or @-all entry. An
     * unreadCount of 0 returns false even if the user was mentioned.
     */
    override val isEditable: Boolean get() {
        val groupAtInfoList = conversation.groupAtInfoList
        var atMe = false
        var atAll = false
        for (info in groupAtInfoList) {
            if (info.atType == 1) {
                atMe = true
            }
            if (info.atType == 2) {
                atAll = true
            }
        }
        if (conversation.unreadCount == 0) {
            return false
        }
        return atAll || atMe
    }

    override val unreadTotal: Int get() {
        return conversation.unreadCount
    }

    /**
     * userId returns the group ID, while sessionId returns the conversation ID.
     */
    override val userId: String get() {
        LogUtil.i("GroupChatSessionData", "getSessionId " + conversation.groupID)
        return conversation.groupID
    }
}
