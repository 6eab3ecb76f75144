// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), the maker's group chat service: called members
// only. The groups live in this process: created, joined, left and dismissed here, with their members
// invited and kicked, and each change told to the group listeners. Callbacks are answered at once.
package com.tencent.imsdk.v2

interface V2TIMCallback {
    fun onSuccess()
    fun onError(code: Int, desc: String?)
}

interface V2TIMValueCallback<in T> {
    fun onSuccess(t: T)
    fun onError(code: Int, desc: String?)
}

open class V2TIMGroupInfo {
    var groupID: String? = null
    var groupType: String? = null
    var groupName: String? = null
    var introduction: String? = null
    var groupApproveOpt: Int = 0
    var groupAddOpt: Int = 0
    var customInfo: Map<String, ByteArray?>? = null
}

open class V2TIMCreateGroupMemberInfo {
    var userID: String? = null
}

open class V2TIMGroupMemberInfo(var userID: String? = null)

class V2TIMGroupMemberOperationResult(val memberID: String, val result: Int)

abstract class V2TIMGroupListener {
    open fun onGroupCreated(groupID: String?) {}
    open fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {}
    open fun onMemberEnter(groupID: String?, memberList: List<V2TIMGroupMemberInfo>?) {}
    open fun onMemberLeave(groupID: String?, member: V2TIMGroupMemberInfo?) {}
    open fun onMemberInvited(groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: List<V2TIMGroupMemberInfo>?) {}
    open fun onMemberKicked(groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: List<V2TIMGroupMemberInfo>?) {}
}

class V2TIMGroupManager internal constructor(private val manager: V2TIMManager) {

    fun createGroup(info: V2TIMGroupInfo, memberList: List<V2TIMCreateGroupMemberInfo>?, callback: V2TIMValueCallback<String>?) {
        val groupID = info.groupID ?: "@TGS#${++manager.groupsCreated}"
        if (manager.groups.containsKey(groupID)) return callback?.onError(V2TIMManager.GROUP_ID_IN_USE, "group id in use") ?: Unit
        manager.groups[groupID] = listOfNotNull(manager.loginUser).toMutableSet().apply { memberList?.mapNotNullTo(this) { it.userID } }
        manager.groupListeners.forEach { it.onGroupCreated(groupID) }
        callback?.onSuccess(groupID)
    }

    fun inviteUserToGroup(groupID: String, userList: List<String>, callback: V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>>?) =
        change(groupID, userList, callback) { members, opUser, changed ->
            members.addAll(userList)
            manager.groupListeners.forEach { it.onMemberInvited(groupID, opUser, changed) }
        }

    fun kickGroupMember(groupID: String, memberList: List<String>, reason: String?, callback: V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>>?) =
        change(groupID, memberList, callback) { members, opUser, changed ->
            members.removeAll(memberList.toSet())
            manager.groupListeners.forEach { it.onMemberKicked(groupID, opUser, changed) }
        }

    private fun change(
        groupID: String, users: List<String>, callback: V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>>?,
        apply: (MutableSet<String>, V2TIMGroupMemberInfo, List<V2TIMGroupMemberInfo>) -> Unit
    ) {
        val members = manager.groups[groupID] ?: return callback?.onError(V2TIMManager.GROUP_NOT_FOUND, "group not found") ?: Unit
        apply(members, V2TIMGroupMemberInfo(manager.loginUser), users.map { V2TIMGroupMemberInfo(it) })
        callback?.onSuccess(users.map { V2TIMGroupMemberOperationResult(it, 1) })
    }
}

class V2TIMManager private constructor() {
    companion object {
        const val GROUP_NOT_FOUND = 10010
        const val GROUP_ID_IN_USE = 10021
        private val instance = V2TIMManager()

        @JvmStatic
        fun getInstance(): V2TIMManager = instance
    }

    internal val groups = LinkedHashMap<String, MutableSet<String>>()
    internal var groupsCreated = 0
    internal val groupListeners = ArrayList<V2TIMGroupListener>()

    /** The signed-in IM user; nothing signs in here, so it stays null. */
    var loginUser: String? = null
        private set

    val groupManager = V2TIMGroupManager(this)

    fun addGroupListener(listener: V2TIMGroupListener) {
        groupListeners.add(listener)
    }

    fun removeGroupListener(listener: V2TIMGroupListener) {
        groupListeners.remove(listener)
    }

    fun joinGroup(groupID: String, message: String?, callback: V2TIMCallback?) = self(groupID, callback) { members, me ->
        members.addAll(listOfNotNull(loginUser))
        groupListeners.forEach { it.onMemberEnter(groupID, listOf(me)) }
    }

    fun quitGroup(groupID: String, callback: V2TIMCallback?) = self(groupID, callback) { members, me ->
        loginUser?.let(members::remove)
        groupListeners.forEach { it.onMemberLeave(groupID, me) }
    }

    fun dismissGroup(groupID: String, callback: V2TIMCallback?) = self(groupID, callback) { _, me ->
        groups.remove(groupID)
        groupListeners.forEach { it.onGroupDismissed(groupID, me) }
    }

    private fun self(groupID: String, callback: V2TIMCallback?, apply: (MutableSet<String>, V2TIMGroupMemberInfo) -> Unit) {
        val members = groups[groupID] ?: return callback?.onError(GROUP_NOT_FOUND, "group not found") ?: Unit
        apply(members, V2TIMGroupMemberInfo(loginUser))
        callback?.onSuccess()
    }
}
