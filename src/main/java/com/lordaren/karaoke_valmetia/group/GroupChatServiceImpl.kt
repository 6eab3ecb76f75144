/*
 * Exposes group chat operations as a routed service: each method builds its request, delegates to
 * GroupChatHelper and passes the helper's result straight to the caller's callback. The two
 * creation paths build a Public V2TIMGroupInfo with a device-info entry in customInfo and differ
 * in where members come from, template robot ids or member encrypted uids. launchGroup navigates
 * to GroupChatMainActivity, whose injected fields read the same three extra keys. No state is kept
 * between calls.
 */
package com.lordaren.karaoke_valmetia.group

import android.content.Context
import app.context2.AppContext
import app.groupchat2.GroupChatHelper
import app.res3.StringIds
import activity.ActivityStack
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.wns.util.DeviceInfos
import com.lordaren.aigc.android.component.service.GroupChat.IGroupChatService
import com.lordaren.karaoke_valmetia.module.session.ui.CreateAIAndGroupDialog
import router.Router
import dravivik.GroupMemberBaseInfo
import lanteza.GetGroupChatTempRsp

@Route(path = "/business_chat_group/component_service")
class GroupChatServiceImpl : IGroupChatService {

    companion object {}

    override fun init(context: Context?) {

    }

    override fun applyGroupChatTemp(
        groupChatTemp: GetGroupChatTempRsp,
        callback: ((succ: Boolean) -> Unit)
    ) {

        val groupInfo = V2TIMGroupInfo().apply {
            groupType = "Public"
            groupName = groupChatTemp.templateName
            introduction = groupChatTemp.Desc
            groupApproveOpt = 2
            groupAddOpt = 2
            // Values are stored as byte arrays; when the template Desc is null, the groupDesc
            // entry maps to null rather than being left out.
            customInfo = hashMapOf(
                "deviceInfo" to DeviceInfos.getInstance().getSimpleDeviceInfos(false)
                    .toByteArray(),
                "groupDesc" to groupChatTemp.Desc?.toByteArray()
            )
        }

        val memberList: MutableList<V2TIMCreateGroupMemberInfo> = mutableListOf()

        // Robot vids become string user ids; if robotVids is null the block is skipped and the
        // group is created with an empty member list.
        groupChatTemp.robotVids?.toMutableList()?.apply {
            val robotAccountIds = map {
                V2TIMCreateGroupMemberInfo().apply { userID = it.toString() }
            }
            memberList.addAll(robotAccountIds)
        }

        GroupChatHelper.createGroup(groupInfo, memberList) {
            callback.invoke(it)
        }
    }

    override fun addGroupMemberInfos(
        groupMemberInfoList: List<GroupMemberBaseInfo>,
        callback: ((succ: Boolean) -> Unit)
    ) {
        // Names the group from the first member: its name is cut to 8 characters, e.g.
        // "Alexandria" becomes "Alexandr", or empty if null, then formatted into the
        // group_chat_name string. first() throws NoSuchElementException on an empty list, so at
        // least one member must be passed.
        val groupName = String.format(
            AppContext.getResources().getString(StringIds.group_chat_name),
            groupMemberInfoList.first().name?.take(8).orEmpty()
        )
        val groupInfo = V2TIMGroupInfo().apply {
            groupType = "Public"
            this.groupName = groupName
            groupApproveOpt = 2
            groupAddOpt = 2
            customInfo = hashMapOf(
                "deviceInfo" to DeviceInfos.getInstance().getSimpleDeviceInfos(false)
                    .toByteArray()
            )
        }

        val memberList: MutableList<V2TIMCreateGroupMemberInfo> = mutableListOf()

        // Every member, including the one used for the name, is added by encryptUid.
        groupMemberInfoList.toMutableList().apply {
            val robotAccountIds = map {
                V2TIMCreateGroupMemberInfo().apply { userID = it.encryptUid }
            }
            memberList.addAll(robotAccountIds)
        }

        GroupChatHelper.createGroup(groupInfo, memberList) {
            callback.invoke(it)
        }
    }

    override fun launchGroup(
        groupId: String,
        from: String,
        groupName: String,
        unreadAtMsg: Boolean
    ) {
        // The extra keys must match the @Autowired names in GroupChatMainActivity, or its fields
        // are not filled from the intent.
        Router.getInstance().build(GroupChatMainActivity.PATH)
            .withString("group_id", groupId)
            .withString("group_name", groupName)
            .withBoolean("group_unread_at", unreadAtMsg)
            .navigation()
    }

    override fun clearGroupCache() {
        // Shows CreateAIAndGroupDialog over the current top activity; when the stack has no top
        // activity nothing happens.
        if (ActivityStack.getInstance().topActivity != null) {
            val activity = ActivityStack.getInstance().topActivity
            CreateAIAndGroupDialog(activity).show()
        }
    }


    /**
     * Membership changes forward the group id and user id list to GroupChatHelper unchanged, and
     * the callback receives its success flag.
     */
    override fun addGroupMembers(
        groupId: String,
        groupMemberList: List<String>,
        callback: ((succ: Boolean) -> Unit)
    ) {
        GroupChatHelper.addGroupMembers(groupId, groupMemberList) {
            callback.invoke(it)
        }
    }

    override fun exitGroup(groupId: String, callback: ((succ: Boolean) -> Unit)) {
        GroupChatHelper.exitGroup(groupId) {
            callback.invoke(it)
        }
    }

    override fun removeGroupMembers(
        groupId: String,
        groupMemberList: List<String>,
        callback: ((succ: Boolean) -> Unit)
    ) {
        GroupChatHelper.deleteGroupMembers(groupId, groupMemberList) {
            callback.invoke(it)
        }
    }

    /**
     * Unlike the other operations, disband and join pass a nullable Boolean, so callers must
     * handle null as well as true and false.
     */
    override fun disbandGroup(groupId: String, callback: ((succ: Boolean?) -> Unit)) {
        GroupChatHelper.disbandGroup(groupId) {
            callback.invoke(it)
        }
    }

    override fun joinGroup(groupId: String, callback: ((succ: Boolean?) -> Unit)) {
        GroupChatHelper.joinGroup(groupId) {
            callback.invoke(it)
        }
    }
}
