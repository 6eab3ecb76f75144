/*
 * Declares the group-chat actions that are reached through a route path: opening a group, clearing
 * the cache, disbanding, joining, exiting, applying a template and adding or removing members.
 * Membership and template operations report their outcome through callbacks, not return values.
 */
package com.lordaren.aigc.android.component.service.GroupChat

import com.alibaba.android.arouter.facade.template.IProvider
import dravivik.GroupMemberBaseInfo
import lanteza.GetGroupChatTempRsp
import router.Router

interface IGroupChatService : IProvider {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun getService(): IGroupChatService {
            // Each call looks up the provider by this route path. The cast throws if the lookup
            // yields null or an object of another type.
            return Router.getInstance().build("/business_chat_group/component_service")
                .navigation() as IGroupChatService
        }
    }

    fun launchGroup(groupId: String, from: String, groupName: String, unreadAtMsg: Boolean = false)

    fun clearGroupCache()

    /**
     * disbandGroup and joinGroup hand back a nullable Boolean, so their callbacks must handle null
     * as well as true and false.
     */
    fun disbandGroup(groupId: String, callback: (Boolean?) -> Unit)

    fun joinGroup(groupId: String, callback: (Boolean?) -> Unit)

    fun applyGroupChatTemp(
        groupChatTemp: GetGroupChatTempRsp,
        callback: (applyResult: Boolean) -> Unit
    )

    fun addGroupMembers(
        groupId: String,
        groupMemberList: List<String>,
        callback: (applyResult: Boolean) -> Unit
    )

    fun removeGroupMembers(
        groupId: String,
        groupMemberList: List<String>,
        callback: (applyResult: Boolean) -> Unit
    )

    fun exitGroup(groupId: String, callback: (applyResult: Boolean) -> Unit)

    fun addGroupMemberInfos(
        groupMemberInfoList: List<GroupMemberBaseInfo>,
        callback: (applyResult: Boolean) -> Unit
    )
}
