package app.groupchat2

import com.tencent.component.utils.LogUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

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
