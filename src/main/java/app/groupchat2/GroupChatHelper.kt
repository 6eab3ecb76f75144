package app.groupchat2

import aichat.WnsCoroutineCaller
import chat.group.GroupChatSessionData
import chat.session.ChatSessionData
import com.tencent.component.utils.LogUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import lanteza.GenUserSigReq
import lanteza.GenUserSigRsp

/**
 * The group chat's group operations on the IM SDK; each tells its callback whether it succeeded.
 */
object GroupChatHelper {
    private const val TAG = "GroupChatHelper"

    private fun done(action: String, callback: (Boolean) -> Unit) = object : V2TIMCallback, V2TIMValueCallback<Any?> {
        override fun onSuccess() = callback(true)

        override fun onSuccess(t: Any?) = callback(true)

        override fun onError(code: Int, desc: String?) {
            LogUtil.e(TAG, "$action failed: $code, $desc")
            callback(false)
        }
    }

    /** [done] as a suspend call: whether the operation succeeded. */
    private suspend fun succeeded(action: String, start: (V2TIMCallback) -> Unit): Boolean =
        suspendCoroutine { continuation -> start(done(action) { continuation.resume(it) }) }

    /** The signed-in user's IM id and user sig, issued by the server; null when the request fails. */
    suspend fun fetchUserSig(): GenUserSigRsp? =
        WnsCoroutineCaller.sendRequest("vi.group_info.webapp.gen_user_sig", GenUserSigReq())

    /** The user's group conversations as session rows; null when the IM service refuses. */
    suspend fun getConversationList2(): ArrayList<ChatSessionData>? = suspendCoroutine { continuation ->
        V2TIMManager.getConversationManager().getConversationList(0, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(t: V2TIMConversationResult) =
                continuation.resume(t.conversationList.mapTo(ArrayList()) { GroupChatSessionData.create(it) })

            override fun onError(code: Int, desc: String?) {
                LogUtil.e(TAG, "getConversationList failed: $code, $desc")
                continuation.resume(null)
            }
        })
    }

    /** Deletes the group's conversation (the row's unreadCountText is its conversation id). */
    suspend fun deleteGroupConversation(data: ChatSessionData): Boolean = succeeded("deleteConversation") {
        V2TIMManager.getConversationManager().deleteConversation(data.unreadCountText, it)
    }

    /** Pins the group's conversation, or unpins a pinned one (isOfficial is the row's pin). */
    suspend fun toggleGroupTop(data: ChatSessionData): Boolean = succeeded("pinConversation") {
        V2TIMManager.getConversationManager().pinConversation(data.unreadCountText, !data.isOfficial, it)
    }

    fun createGroup2(info: V2TIMGroupInfo, memberList: List<V2TIMCreateGroupMemberInfo>, callback: (Boolean) -> Unit) =
        V2TIMManager.getInstance().groupManager.createGroup(info, memberList, done("createGroup", callback))

    fun addGroupMembers(groupId: String, members: List<String>, callback: (Boolean) -> Unit) =
        V2TIMManager.getInstance().groupManager.inviteUserToGroup(groupId, members, done("addGroupMembers", callback))

    fun deleteGroupMembers(groupId: String, members: List<String>, callback: (Boolean) -> Unit) =
        V2TIMManager.getInstance().groupManager.kickGroupMember(groupId, members, "", done("deleteGroupMembers", callback))

    fun exitGroup(groupId: String, callback: (Boolean) -> Unit) =
        V2TIMManager.getInstance().quitGroup(groupId, done("exitGroup", callback))

    fun disbandGroup(groupId: String, callback: (Boolean) -> Unit) =
        V2TIMManager.getInstance().dismissGroup(groupId, done("disbandGroup", callback))

    fun joinGroup2(groupId: String, callback: (Boolean) -> Unit) =
        V2TIMManager.getInstance().joinGroup(groupId, "", done("joinGroup", callback))
}
