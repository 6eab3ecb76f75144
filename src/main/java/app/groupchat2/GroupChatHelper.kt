package app.groupchat2

import aichat.WnsCoroutineCaller
import chat.group.GroupChatSessionData
import chat.session.ChatSessionData
import com.tencent.component.utils.LogUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel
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

    /** How many more history messages each load asks for. */
    private const val HISTORY_PAGE = 20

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
    suspend fun getConversationList(): ArrayList<ChatSessionData>? = suspendCoroutine { continuation ->
        V2TIMManager.getConversationManager().getConversationList(0, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(t: V2TIMConversationResult) =
                continuation.resume(t.conversationList.mapTo(ArrayList()) { GroupChatSessionData.create(it) })

            override fun onError(code: Int, desc: String?) {
                LogUtil.e(TAG, "getConversationList failed: $code, $desc")
                continuation.resume(null)
            }
        })
    }

    /** Deletes the group's conversation (the row's sessionId is its conversation id). */
    suspend fun deleteGroupConversation(data: ChatSessionData): Boolean = succeeded("deleteConversation") {
        V2TIMManager.getConversationManager().deleteConversation(data.sessionId, it)
    }

    /** Pins the group's conversation, or unpins a pinned one. */
    suspend fun toggleGroupTop(data: ChatSessionData): Boolean = succeeded("pinConversation") {
        V2TIMManager.getConversationManager().pinConversation(data.sessionId, !data.isPinned, it)
    }

    fun createGroup(info: V2TIMGroupInfo, memberList: List<V2TIMCreateGroupMemberInfo>, callback: (Boolean) -> Unit) =
        V2TIMManager.getInstance().groupManager.createGroup(info, memberList, done("createGroup", callback))

    fun addGroupMembers(groupId: String, members: List<String>, callback: (Boolean) -> Unit) =
        V2TIMManager.getInstance().groupManager.inviteUserToGroup(groupId, members, done("addGroupMembers", callback))

    fun deleteGroupMembers(groupId: String, members: List<String>, callback: (Boolean) -> Unit) =
        V2TIMManager.getInstance().groupManager.kickGroupMember(groupId, members, "", done("deleteGroupMembers", callback))

    fun exitGroup(groupId: String, callback: (Boolean) -> Unit) =
        V2TIMManager.getInstance().quitGroup(groupId, done("exitGroup", callback))

    fun disbandGroup(groupId: String, callback: (Boolean) -> Unit) =
        V2TIMManager.getInstance().dismissGroup(groupId, done("disbandGroup", callback))

    fun joinGroup(groupId: String, callback: (Boolean) -> Unit) =
        V2TIMManager.getInstance().joinGroup(groupId, "", done("joinGroup", callback))

    /** [start] with a value callback, as a suspend call: the value, or null with the IM service's error code. */
    private suspend fun <T> result(action: String, start: (V2TIMValueCallback<T>) -> Unit): GroupResult<T?> =
        suspendCoroutine { continuation ->
            start(object : V2TIMValueCallback<T> {
                override fun onSuccess(t: T) = continuation.resume(GroupResult(t, 0))

                override fun onError(code: Int, desc: String?) {
                    LogUtil.e(TAG, "$action failed: $code, $desc")
                    continuation.resume(GroupResult(null, code))
                }
            })
        }

    /** Sends [message] to the group: the sent message, or null and the error code. */
    suspend fun sendGroupMessage(message: V2TIMMessage, groupId: String, priority: Int): GroupResult<V2TIMMessage?> =
        result("sendMessage") { V2TIMManager.getMessageManager().sendMessage(message, null, groupId, priority, false, null, it) }

    /** Sends [message], which mentions [atUserList], to the group; the IM service sends it as any group message. */
    suspend fun sendAtMessage(groupId: String, message: V2TIMMessage, atUserList: List<String>, priority: Int): GroupResult<V2TIMMessage?> =
        sendGroupMessage(message, groupId, priority)

    /** Deletes [message] from this device's messages. */
    fun deleteLocalMessage(message: V2TIMMessage) =
        V2TIMManager.getMessageManager().deleteMessages(listOf(message), done("deleteMessages") {})

    /** The group's [loaded] latest messages and a page before them, oldest first (before [lastMsg] when given); null on failure. */
    suspend fun getGroupHistoryMessages(groupId: String, loaded: Int, lastMsg: V2TIMMessage? = null): List<GroupChatModel>? =
        result<List<V2TIMMessage>>("getGroupHistoryMessageList") {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupId, loaded + HISTORY_PAGE, lastMsg, it)
        }.data?.reversed()?.map { GroupChatModel.createModel(it) }

    /** The groups' infos (each with its own result code); null when the IM service refuses. */
    suspend fun getGroupsInfo(groupIds: List<String>): List<V2TIMGroupInfoResult>? =
        result<List<V2TIMGroupInfoResult>>("getGroupsInfo") { V2TIMManager.getInstance().groupManager.getGroupsInfo(groupIds, it) }.data

    /** The group's members, or null and the error code (a dismissed group's is GROUP_NOT_FOUND, 10010). */
    suspend fun getGroupMembers(groupId: String): GroupResult<List<V2TIMGroupMemberInfo>?> =
        result<V2TIMGroupMemberInfoResult>("getGroupMemberList") {
            V2TIMManager.getInstance().groupManager.getGroupMemberList(groupId, 0, 0, it)
        }.let { GroupResult(it.data?.memberInfoList, it.code) }

    /** Marks the group's messages read. */
    suspend fun clearUnreadCount(groupId: String): Boolean = succeeded("markGroupMessageAsRead") {
        V2TIMManager.getMessageManager().markGroupMessageAsRead(groupId, it)
    }
}
