// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), the maker's group chat service: called members
// only. The service lives in this process: the SDK is initialised and a user signs in with the user sig
// the app fetched; the groups are created, joined, left and dismissed here, with their members invited
// and kicked, each change told to the group listeners and kept as a group tip in the group's messages.
// Each group's messages and the signed-in user's conversation of each group (last message, unread count,
// pin) are kept in memory; a message sent to a group goes to the message listeners, and the app server's
// after-send callback (backend.GroupChats) answers it with the AI members' replies, which are sent to the
// group as those members. The app server keeps the same groups: a group it seeded is found here, and each
// change of a group's members, and its dismissal, is told to it (backend.GroupChats). Callbacks are answered
// at once, on the caller's thread.
package com.tencent.imsdk.v2

import android.content.Context
import backend.GroupChats

open class V2TIMSDKConfig {
    companion object {
        const val V2TIM_LOG_NONE = 0
        const val V2TIM_LOG_DEBUG = 3
        const val V2TIM_LOG_INFO = 4
        const val V2TIM_LOG_WARN = 5
        const val V2TIM_LOG_ERROR = 6
    }

    var logLevel = V2TIM_LOG_INFO
    internal var logListener: V2TIMLogListener? = null

    fun setLogListener(listener: V2TIMLogListener?) {
        logListener = listener
    }
}

open class V2TIMGroupInfo {
    var groupID: String? = null
    var groupType: String? = null
    var groupName: String? = null
    var introduction: String? = null
    var faceUrl: String? = null
    var groupApproveOpt: Int = 0
    var groupAddOpt: Int = 0
    var customInfo: Map<String, ByteArray?>? = null
    var memberCount: Int = 0
    /** The signed-in user's role in the group: 200 a member, 0 none. */
    var role: Int = 0
}

class V2TIMGroupInfoResult(val resultCode: Int, val resultMessage: String?, val groupInfo: V2TIMGroupInfo?)

class V2TIMGroupMemberInfoResult(val nextSeq: Long, val memberInfoList: List<V2TIMGroupMemberInfo>)

open class V2TIMCreateGroupMemberInfo {
    var userID: String? = null
}

open class V2TIMGroupMemberInfo(var userID: String? = null) {
    var nickName: String? = null
    var nameCard: String? = null
    var faceUrl: String? = null
}

class V2TIMGroupMemberOperationResult(val memberID: String, val result: Int)

/** A group as the service keeps it: its info, members (IM user ids), messages and the user's conversation. */
internal class TIMGroup(val info: V2TIMGroupInfo) {
    val members = LinkedHashSet<String>()
    val messages = ArrayList<V2TIMMessage>()
    val conversation = V2TIMConversation().apply {
        conversationID = "group_${info.groupID}"
        groupID = info.groupID
    }
    /** Whether the user deleted the conversation; a new message brings it back. */
    var hidden = false
}

class V2TIMGroupManager internal constructor(private val manager: V2TIMManager) {

    fun createGroup(info: V2TIMGroupInfo, memberList: List<V2TIMCreateGroupMemberInfo>?, callback: V2TIMValueCallback<in String>?) {
        val groupID = info.groupID ?: "@TGS#${++manager.groupsCreated}"
        if (manager.groups.containsKey(groupID)) return callback?.onError(V2TIMManager.GROUP_ID_IN_USE, "group id in use") ?: Unit
        info.groupID = groupID
        val group = TIMGroup(info)
        listOfNotNull(manager.loginUser).toCollection(group.members)
        memberList?.mapNotNullTo(group.members) { it.userID }
        manager.groups[groupID] = group
        manager.changed(group)
        manager.groupListeners.forEach { it.onGroupCreated(groupID) }
        callback?.onSuccess(groupID)
        manager.tip(group, V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_INVITE, group.members.filter { it != manager.loginUser })
    }

    fun inviteUserToGroup(groupID: String, userList: List<String>, callback: V2TIMValueCallback<in List<V2TIMGroupMemberOperationResult>>?) =
        change(groupID, userList, callback) { group, opUser, changed ->
            group.members.addAll(userList)
            manager.changed(group)
            manager.groupListeners.forEach { it.onMemberInvited(groupID, opUser, changed) }
            manager.tip(group, V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_INVITE, userList)
        }

    fun kickGroupMember(groupID: String, memberList: List<String>, reason: String?, callback: V2TIMValueCallback<in List<V2TIMGroupMemberOperationResult>>?) =
        change(groupID, memberList, callback) { group, opUser, changed ->
            group.members.removeAll(memberList.toSet())
            manager.changed(group)
            manager.groupListeners.forEach { it.onMemberKicked(groupID, opUser, changed) }
            manager.tip(group, V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_KICKED, memberList)
        }

    private fun change(
        groupID: String, users: List<String>, callback: V2TIMValueCallback<in List<V2TIMGroupMemberOperationResult>>?,
        apply: (TIMGroup, V2TIMGroupMemberInfo, MutableList<V2TIMGroupMemberInfo>) -> Unit
    ) {
        val group = manager.group(groupID) ?: return callback?.onError(V2TIMManager.GROUP_NOT_FOUND, "group not found") ?: Unit
        apply(group, manager.member(manager.loginUser), users.mapTo(ArrayList()) { manager.member(it) })
        callback?.onSuccess(users.map { V2TIMGroupMemberOperationResult(it, 1) })
    }

    /** Each group's info with its member count and the signed-in user's role; a group that does not exist fails alone. */
    fun getGroupsInfo(groupIDList: List<String>, callback: V2TIMValueCallback<in List<V2TIMGroupInfoResult>>?) {
        callback?.onSuccess(groupIDList.map { id ->
            val group = manager.group(id) ?: return@map V2TIMGroupInfoResult(V2TIMManager.GROUP_NOT_FOUND, "group not found", null)
            group.info.memberCount = group.members.size
            group.info.role = if (manager.loginUser in group.members) 200 else 0
            V2TIMGroupInfoResult(0, "", group.info)
        })
    }

    /** The group's members from [nextSeq] on, with their profiles ([filter] is not told apart: all members). */
    fun getGroupMemberList(groupID: String, filter: Int, nextSeq: Long, callback: V2TIMValueCallback<in V2TIMGroupMemberInfoResult>?) {
        val group = manager.group(groupID) ?: return callback?.onError(V2TIMManager.GROUP_NOT_FOUND, "group not found") ?: Unit
        callback?.onSuccess(V2TIMGroupMemberInfoResult(0, group.members.drop(nextSeq.toInt()).map { manager.member(it) }))
    }
}

class V2TIMMessageManager internal constructor(private val manager: V2TIMManager) {
    private var created = 0

    internal val listeners = ArrayList<V2TIMAdvancedMsgListener>()

    fun addAdvancedMsgListener(listener: V2TIMAdvancedMsgListener) {
        listeners.add(listener)
    }

    fun removeAdvancedMsgListener(listener: V2TIMAdvancedMsgListener) {
        listeners.remove(listener)
    }

    internal fun newMessage(elemType: Int) = V2TIMMessage().apply {
        this.elemType = elemType
        msgID = "msg-${++created}"
        self = true
    }

    fun createTextMessage(text: String?): V2TIMMessage = newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT).apply {
        textElem = V2TIMTextElem().also { it.text = text }
    }

    fun createCustomMessage(data: ByteArray?): V2TIMMessage = newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM).apply {
        customElem = V2TIMCustomElem().also { it.data = data }
    }

    /**
     * Sends [message] to the group [groupID] (one-to-one messages are not served here) as the signed-in
     * user, who must be a member; the message's id is returned. The AI members' replies follow.
     */
    fun sendMessage(
        message: V2TIMMessage, receiver: String?, groupID: String?, priority: Int, onlineUserOnly: Boolean,
        offlinePushInfo: Any?, callback: V2TIMValueCallback<in V2TIMMessage>?
    ): String {
        val user = manager.loginUser ?: return message.msgID.also { callback?.onError(V2TIMManager.NOT_LOGGED_IN, "not logged in") }
        val group = groupID?.let { manager.group(it) }
            ?: return message.msgID.also { callback?.onError(V2TIMManager.GROUP_NOT_FOUND, "group not found") }
        if (user !in group.members) return message.msgID.also { callback?.onError(V2TIMManager.NOT_A_MEMBER, "not a group member") }
        message.sender = user
        message.nickName = manager.member(user).nickName
        manager.deliver(group, message)
        callback?.onSuccess(message)
        val text = message.textElem?.text
        for (reply in GroupChats.afterSend(group.members.toList(), user, text, message.customElem?.data)) {
            val answer = if (reply.custom != null) createCustomMessage(reply.custom) else createTextMessage(reply.text)
            answer.sender = reply.from
            answer.nickName = reply.name
            answer.faceUrl = reply.avatar
            answer.cloudCustomData = reply.cloudCustomData
            answer.self = false
            manager.deliver(group, answer)
        }
        return message.msgID
    }

    /** The group's last [count] messages before [lastMsg] (from the newest when null), newest first. */
    fun getGroupHistoryMessageList(groupID: String, count: Int, lastMsg: V2TIMMessage?, callback: V2TIMValueCallback<in List<V2TIMMessage>>?) {
        if (manager.loginUser == null) return callback?.onError(V2TIMManager.NOT_LOGGED_IN, "not logged in") ?: Unit
        val group = manager.group(groupID) ?: return callback?.onError(V2TIMManager.GROUP_NOT_FOUND, "group not found") ?: Unit
        val end = lastMsg?.let { last -> group.messages.indexOfFirst { it.msgID == last.msgID } }?.takeIf { it >= 0 } ?: group.messages.size
        callback?.onSuccess(group.messages.subList(maxOf(0, end - count), end).reversed())
    }

    /** Marks the group's messages read: its conversation's unread count goes to 0. */
    fun markGroupMessageAsRead(groupID: String, callback: V2TIMCallback?) {
        val group = manager.group(groupID) ?: return callback?.onError(V2TIMManager.GROUP_NOT_FOUND, "group not found") ?: Unit
        group.conversation.unreadCount = 0
        manager.conversationManager.changed(group)
        callback?.onSuccess()
    }

    /** Deletes the messages from this device's store. */
    fun deleteMessages(messages: List<V2TIMMessage>, callback: V2TIMCallback?) {
        val ids = messages.map { it.msgID }.toSet()
        manager.groups.values.forEach { group -> group.messages.removeAll { it.msgID in ids } }
        callback?.onSuccess()
    }
}

class V2TIMConversationManager internal constructor(private val manager: V2TIMManager) {
    private val listeners = ArrayList<V2TIMConversationListener>()

    fun addConversationListener(listener: V2TIMConversationListener) {
        listeners.add(listener)
    }

    fun removeConversationListener(listener: V2TIMConversationListener) {
        listeners.remove(listener)
    }

    private fun shown() = manager.groups.values.filter { !it.hidden && it.conversation.lastMessage != null && manager.loginUser in it.members }

    /** The signed-in user's conversations from [nextSeq] on, [count] at most, newest message first. */
    fun getConversationList(nextSeq: Long, count: Int, callback: V2TIMValueCallback<in V2TIMConversationResult>?) {
        if (manager.loginUser == null) return callback?.onError(V2TIMManager.NOT_LOGGED_IN, "not logged in") ?: Unit
        val all = shown().map { it.conversation.copy() }.sortedByDescending { it.lastMessage.timestamp }
        val page = all.drop(nextSeq.toInt()).take(count)
        callback?.onSuccess(V2TIMConversationResult().apply {
            conversationList = page
            this.nextSeq = nextSeq + page.size
            finished = this.nextSeq >= all.size
        })
    }

    fun deleteConversation(conversationID: String, callback: V2TIMCallback?) {
        val group = manager.groups.values.find { it.conversation.conversationID == conversationID }
            ?: return callback?.onError(V2TIMManager.CONVERSATION_NOT_FOUND, "conversation not found") ?: Unit
        group.hidden = true
        group.conversation.unreadCount = 0
        callback?.onSuccess()
        listeners.toList().forEach { it.onConversationDeleted(mutableListOf(conversationID)) }
        unreadChanged()
    }

    fun pinConversation(conversationID: String, isPinned: Boolean, callback: V2TIMCallback?) {
        val group = manager.groups.values.find { it.conversation.conversationID == conversationID }
            ?: return callback?.onError(V2TIMManager.CONVERSATION_NOT_FOUND, "conversation not found") ?: Unit
        group.conversation.pinned = isPinned
        callback?.onSuccess()
        changed(group)
    }

    internal fun changed(group: TIMGroup, new: Boolean = false) {
        if (manager.loginUser !in group.members) return
        listeners.toList().forEach {
            val conversation = group.conversation.copy()
            if (new) it.onNewConversation(mutableListOf(conversation)) else it.onConversationChanged(mutableListOf(conversation))
        }
        unreadChanged()
    }

    private fun unreadChanged() {
        val total = shown().sumOf { it.conversation.unreadCount }.toLong()
        listeners.toList().forEach { it.onTotalUnreadMessageCountChanged(total) }
    }
}

class V2TIMManager private constructor() {
    companion object {
        const val ERR_SDK_NOT_INITIALIZED = 6013
        const val NOT_LOGGED_IN = 6014
        const val INVALID_PARAMETERS = 6017
        const val NOT_A_MEMBER = 10007
        const val GROUP_NOT_FOUND = 10010
        const val GROUP_ID_IN_USE = 10021
        const val CONVERSATION_NOT_FOUND = 6004
        private val instance = V2TIMManager()

        @JvmStatic
        fun getInstance(): V2TIMManager = instance

        @JvmStatic
        fun getMessageManager(): V2TIMMessageManager = instance.messageManager

        @JvmStatic
        fun getConversationManager(): V2TIMConversationManager = instance.conversationManager
    }

    internal val groups = LinkedHashMap<String, TIMGroup>()
    internal var groupsCreated = 0
    internal val groupListeners = ArrayList<V2TIMGroupListener>()
    private var initialized = false
    private var logListener: V2TIMLogListener? = null

    /** The signed-in IM user: set by [login], cleared by [logout]. */
    var loginUser: String? = null
        private set

    val groupManager = V2TIMGroupManager(this)

    /** Sends [text] to the group [groupID] through the message manager's [V2TIMMessageManager.sendMessage]. */
    fun sendGroupTextMessage(text: String?, groupID: String, priority: Int, callback: V2TIMValueCallback<V2TIMMessage>?): String =
        messageManager.sendMessage(messageManager.createTextMessage(text), null, groupID, priority, false, null, callback)
    internal val messageManager = V2TIMMessageManager(this)
    internal val conversationManager = V2TIMConversationManager(this)

    private fun log(level: Int, text: String) = logListener?.onLog(level, text)

    fun initSDK(context: Context?, sdkAppID: Int, config: V2TIMSDKConfig?): Boolean {
        logListener = config?.logListener
        initialized = true
        log(V2TIMSDKConfig.V2TIM_LOG_INFO, "initSDK appId $sdkAppID")
        return true
    }

    fun unInitSDK() {
        initialized = false
        loginUser = null
    }

    /** Signs [userID] in; the SDK must be initialised and the user sig given. */
    fun login(userID: String?, userSig: String?, callback: V2TIMCallback?) {
        when {
            !initialized -> callback?.onError(ERR_SDK_NOT_INITIALIZED, "sdk not initialized")
            userID.isNullOrEmpty() || userSig.isNullOrEmpty() -> callback?.onError(INVALID_PARAMETERS, "userID or userSig empty")
            else -> {
                loginUser = userID
                log(V2TIMSDKConfig.V2TIM_LOG_INFO, "login $userID")
                callback?.onSuccess()
            }
        }
    }

    fun logout(callback: V2TIMCallback?) {
        loginUser = null
        callback?.onSuccess()
    }

    fun addGroupListener(listener: V2TIMGroupListener) {
        groupListeners.add(listener)
    }

    fun removeGroupListener(listener: V2TIMGroupListener) {
        groupListeners.remove(listener)
    }

    fun joinGroup(groupID: String, message: String?, callback: V2TIMCallback?) = self(groupID, callback) { group, me ->
        group.members.add(me.userID!!)
        changed(group)
        groupListeners.forEach { it.onMemberEnter(groupID, mutableListOf(me)) }
        tip(group, V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_JOIN, listOf(me.userID!!), op = me.userID)
    }

    fun quitGroup(groupID: String, callback: V2TIMCallback?) = self(groupID, callback) { group, me ->
        group.members.remove(me.userID)
        changed(group)
        groupListeners.forEach { it.onMemberLeave(groupID, me) }
        tip(group, V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_QUIT, emptyList(), op = me.userID)
    }

    private fun self(groupID: String, callback: V2TIMCallback?, apply: (TIMGroup, V2TIMGroupMemberInfo) -> Unit) {
        val user = loginUser ?: return callback?.onError(NOT_LOGGED_IN, "not logged in") ?: Unit
        val group = group(groupID) ?: return callback?.onError(GROUP_NOT_FOUND, "group not found") ?: Unit
        apply(group, member(user))
        callback?.onSuccess()
    }

    fun dismissGroup(groupID: String, callback: V2TIMCallback?) {
        group(groupID) ?: return callback?.onError(GROUP_NOT_FOUND, "group not found") ?: Unit
        groups.remove(groupID)
        GroupChats.groupDismissed(groupID)
        groupListeners.forEach { it.onGroupDismissed(groupID, member(loginUser)) }
        callback?.onSuccess()
    }

    /**
     * The group [groupID]: one made here, or one the app server keeps (loaded once, with its members). Its name and
     * description are the app server's, which changes them (update_group_info) for the IM service.
     */
    internal fun group(groupID: String?): TIMGroup? = groupID?.let { id ->
        groups[id]?.also { group -> GroupChats.group(id)?.let { group.info.groupName = it.name; group.info.introduction = it.desc } }
            ?: GroupChats.group(id)?.let { kept ->
            TIMGroup(V2TIMGroupInfo().apply {
                this.groupID = id
                groupName = kept.name
                introduction = kept.desc
            }).also {
                it.members.addAll(kept.members)
                groups[id] = it
            }
        }
    }

    /** Tells the app server the group's name and members after a change. */
    internal fun changed(group: TIMGroup) =
        GroupChats.groupChanged(group.info.groupID, group.info.groupName, group.info.introduction, group.members.toList())

    /** A member's profile: an AI character's name and avatar come from the app server's characters. */
    internal fun member(userID: String?) = V2TIMGroupMemberInfo(userID).apply {
        GroupChats.profile(userID)?.let {
            nickName = it[0]
            faceUrl = it[1]
        }
    }

    /** Keeps a group tip of [type] about [users], made by [op] (the signed-in user unless given). */
    internal fun tip(group: TIMGroup, type: Int, users: List<String>, op: String? = loginUser) {
        val message = messageManager.newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS)
        message.self = false
        message.groupTipsElem = V2TIMGroupTipsElem().apply {
            this.type = type
            groupID = group.info.groupID
            opMember = member(op)
            memberList = users.map { member(it) }
        }
        deliver(group, message)
    }

    /** Keeps [message] in [group], tells the message listeners and updates the user's conversation. */
    internal fun deliver(group: TIMGroup, message: V2TIMMessage) {
        message.groupID = group.info.groupID
        message.timestamp = System.currentTimeMillis() / 1000
        if (message.sender != null) message.self = message.sender == loginUser
        group.messages.add(message)
        val conversation = group.conversation
        val new = conversation.lastMessage == null || group.hidden
        group.hidden = false
        conversation.lastMessage = message
        conversation.showName = group.info.groupName ?: group.info.groupID
        conversation.faceUrl = group.info.faceUrl ?: ""
        if (!message.self && message.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) conversation.unreadCount++
        // The sender's own message is not told back to it as a new message.
        if (!message.self) messageManager.listeners.toList().forEach { it.onRecvNewMessage(message) }
        conversationManager.changed(group, new)
    }
}
