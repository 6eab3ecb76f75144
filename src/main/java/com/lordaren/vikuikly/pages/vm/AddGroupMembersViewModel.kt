/*
 * Backs a screen that picks members for a group chat. It keeps the members already in the group
 * and the ones chosen on this page, and enforces a total-size cap and a cap on AI members. It
 * sends the chosen list to the bridge module, either to add to an existing group or to create a
 * new one. Candidate lists come from requestFeeds, which reads recent chats from the bridge or
 * sends an encoded request through the network module's "asyncByteCall" and decodes the reply.
 * Call loadSwitchConfig before addMember so the caps come from config, and set groupId before
 * getGroupMember; aiMemberCount is shared by getGroupMember, addMember and removeMember.
 */
package com.lordaren.vikuikly.pages.vm

import com.tencent.kuikly.core.base.IPagerId
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.reactive.handler.observable
import com.tencent.kuikly.core.reactive.handler.observableList
import com.lordaren.vikuikly.base.bridgeModule
import com.lordaren.vikuikly.base.networkModule
import app.core.StringJceStruct
import app.schema.codegen.MapEncoder
import app.schema.codegen.writeByteArray
import app.bridge.ApiResult
import app.groupinfo.GetMemberListReq2
import app.groupinfo.GetMemberListRsp2
import app.groupinfo.GetMyInviteUsersReq
import app.groupinfo.GetMyInviteUsersRsp
import groupinfo.GroupMemberBaseInfo2
import app.text.LanguageTranslator
import feeds.FeedsState
import wire.ProtoWriter
import airobot.AiRobotListRequest
import airobot.AiRobotListResponse

/**
 * Holds per-page state; pageId is the only handle used to reach the bridge and network modules.
 */
class AddGroupMembersViewModel(private val pageId: IPagerId) {
    /**
     * Members already in the group; getGroupMember appends each page it loads, and the shown code
     * never clears it.
     */
    var originMemberList by observableList<GroupMemberBaseInfo2>()
    /**
     * Members picked on this page; only this list is serialized by addGroupMember and createGroup.
     */
    var newAddMemberList by observableList<GroupMemberBaseInfo2>()
    /**
     * Target group for get_member_list, addGroupMember and shareGroup; it starts as an empty
     * string.
     */
    var groupId by observable("")
    /**
     * Counts AI members both already in the group (added by getGroupMember) and picked here, so
     * the AI cap covers the whole group.
     */
    var aiMemberCount: Int = 0
    /**
     * Stays 2 until loadSwitchConfig runs; after that it is the config value, which defaults to 3.
     */
    private var aiMaxNumber = 2
    /**
     * Caps originMemberList.size + newAddMemberList.size together, not the picked list alone.
     */
    private var groupMaxNumber = 20

    /**
     * One tab per feed source; count holds the tab's position (0, 1, 2) and feedsType selects the
     * branch taken in requestFeeds.
     */
    val feedTabs = listOf(
        FeedsState().apply {
            count = 0
            title = LanguageTranslator.translate("最近聊天")
            feedsType = FeedsType.RecentChats
        },
        FeedsState().apply {
            count = 1
            title = LanguageTranslator.translate("我创建的")
            feedsType = FeedsType.Mine
        },
        FeedsState().apply {
            count = 2
            title = LanguageTranslator.translate("最近邀请")
            feedsType = FeedsType.RecentInvited
        }
    )

    companion object {
        const val TAG = "AddGroupMembersViewModel"
    }

    /**
     * The total cap is checked first, so a full group shows the size toast even for an AI member.
     * Example: groupMaxNumber 20 with 18 existing and 2 picked gives 20 >= 20, so nothing is
     * added.
     */
    fun addMember(info: GroupMemberBaseInfo2) {
        if (originMemberList.size + newAddMemberList.size >= groupMaxNumber) {
            pageId.bridgeModule.showToast(LanguageTranslator.translate("群聊人数已达到上限"))
            return
        }
        if (info.aiFlag == 1) {
            // With aiMaxNumber 2 and one AI already in the group, one more AI can be picked, and
            // the next one gets the toast, whose %s is filled after translation.
            if (aiMemberCount >= aiMaxNumber) {
                pageId.bridgeModule.showToast(
                    LanguageTranslator.translate("群聊中最多邀请%s个AI哦，已达到上限").replace(
                        "%s",
                        aiMaxNumber.toString()
                    )
                )
            } else {
                // Incremented only when the member is actually added; removeMember decrements it
                // again.
                aiMemberCount++
                newAddMemberList.add(info)
            }
        } else {
            // Non-AI members are limited only by the total cap checked above.
            newAddMemberList.add(info)
        }
    }

    /**
     * Each picked member is written to its own ProtoWriter, so the bridge gets an array of
     * separately encoded byte arrays plus groupId; callbackFn receives whatever the bridge
     * returns.
     */
    fun addGroupMember(callbackFn: (Any?) -> Unit) {
        KLog.i(TAG, "addGroupMember")
        val joinList = newAddMemberList.map { member ->
             val writer = ProtoWriter()
            member.writeTo(writer)
            writer.toByteArray()
        }.toTypedArray()
        pageId.bridgeModule.addGroupMember(groupId, joinList, false, callbackFn)
    }

    /**
     * Uses the same per-member encoding as addGroupMember but passes no groupId, and
     * originMemberList is not included.
     */
    fun createGroup(callbackFn: (Any?) -> Unit) {
        KLog.i(TAG, "createGroup")
        val joinList = newAddMemberList.map { member ->
            val writer = ProtoWriter()
            member.writeTo(writer)
            writer.toByteArray()
        }.toTypedArray()
        pageId.bridgeModule.createGroup(joinList,callbackFn)
    }

    /**
     * Reads both caps from the "SwitchConfig" group, falling back to 3 and 20 when the keys are
     * absent.
     */
    fun loadSwitchConfig() {
        aiMaxNumber = pageId.bridgeModule.getWnsConfigInt("SwitchConfig", "groupAiMaxNumber", 3)
        groupMaxNumber = pageId.bridgeModule.getWnsConfigInt("SwitchConfig", "groupMemberMaxNumber", 20)
    }

    /**
     * Loads the group's members one page at a time. Each successful page adds its AI members to
     * aiMemberCount, appends to originMemberList, and then calls this method again with the
     * returned passBack. A failed page is only logged, and pages already loaded stay in the list.
     */
    fun getGroupMember(passBack: String = "") {
        KLog.i(TAG, "getGroupMember")
        // Uses groupId, a page size of 20 and the cursor; the first call passes "" as the cursor.
        val req = GetMemberListReq2(groupId, 20L, passBack)
        val module = pageId.networkModule
        // A fresh response object per call, filled by writeByteArray only on success, so each page
        // decodes into its own object.
        val rsp = GetMemberListRsp2()
        val onResult: (ApiResult<GetMemberListRsp2>) -> Unit = { result ->
            if (result.isSuccess && result.data != null) {
                val data = result.data!!
                data.members?.forEach { member ->
                    if (member.aiFlag == 1) aiMemberCount++
                }
                originMemberList.addAll(data.members ?: emptyList())
                // Paging needs both a non-finished reply and a non-blank cursor; a blank cursor
                // ends the loop instead of refetching the first page.
                if (!data.finished && !data.passBack.isNullOrBlank()) {
                    getGroupMember(data.passBack!!)
                }
            } else {
                KLog.e(TAG, "group_info.webapp.get_member_list failed: ${result.errCode}, ${result.errMsg}")
            }
        }
        val cmd = "group_info.webapp.get_member_list"
        val attribute = MapEncoder()
        // This command sends an empty hostuid, while requestFeeds sends the user's id.
        attribute.put("hostuid", "")
        var realCmd = cmd
        // commands starting with "*" or "vi" are mapped to the real command by the network module
        if (cmd.startsWith("*") || realCmd.startsWith("vi")) {
            realCmd = module.removeCmdPrefixOf(cmd)
        }
        // The request is stored under realCmd, and the reply is later read back under the same
        // key.
        attribute.put(realCmd, req)
        KLog.i("KKNetworkModule", " req: ${req::class}. simple: ${req::class.simpleName ?: ""}")
        // If encoding yields null, no native call is made and onResult never runs.
        val bytes = attribute.encode()
        if (bytes != null) {
            // Native arguments are the encoded map, the command and a host uid. The reply is
            // expected as an array of bizData, resultCode, errorCode and errorMsg.
            module.asyncToNativeMethod("asyncByteCall", arrayOf<Any>(bytes, realCmd, "")) { nativeResult ->
                if (nativeResult == null) {
                    // A null reply is reported through ApiResult.failure instead of
                    // ApiResult.failure.
                    onResult(ApiResult.failure(-99908755, ""))
                    KLog.e("KKNetworkModule", "cmd:$realCmd, result is null")
                    return@asyncToNativeMethod
                }
                if (nativeResult !is Array<*>) {
                    onResult(ApiResult.failure(0, -99908720, ""))
                    KLog.e("KKNetworkModule", "cmd:$realCmd, result is not Array")
                    return@asyncToNativeMethod
                }
                val responseAttribute = MapEncoder()
                val bizData = nativeResult[0] as? ByteArray
                val resultCode = nativeResult[1] as? Int
                val errorCode = nativeResult[2] as? Int
                var errorMsg = nativeResult[3] as? String
                if (bizData == null) {
                    onResult(ApiResult.failure(0, -99908720, ""))
                    KLog.e("KKNetworkModule", "cmd:$realCmd, bizData is null")
                    return@asyncToNativeMethod
                }
                responseAttribute.decode(bizData)
                // A null code counts as nonzero here, because null != 0. Example: resultCode 0
                // with errorCode null gives failure(0, -99908720, msg).
                if (resultCode != 0 || errorCode != 0) {
                    // When the native side gives no message, the "msg" entry of the decoded reply
                    // is read as a StringJceStruct instead.
                    if (errorMsg.isNullOrEmpty()) {
                        val msgBytes = responseAttribute.getBytes("msg")
                        if (msgBytes != null && msgBytes.isNotEmpty()) {
                            val msg = StringJceStruct()
                            msg.writeByteArray(msgBytes)
                            errorMsg = msg.value
                        }
                    }
                    onResult(ApiResult.failure(resultCode ?: -1, errorCode ?: -99908720, errorMsg ?: ""))
                    KLog.e(
                        "KKNetworkModule",
                        "cmd:$cmd, resultCode:${resultCode ?: -1},errorCode:${errorCode ?: -99908720}, errorMsg:${errorMsg ?: ""}"
                    )
                } else {
                    val rspBytes = responseAttribute.getBytes(realCmd)
                    // If the reply has no entry under realCmd, onResult gets a failure.
                    if (rspBytes != null) {
                        // Decodes the reply bytes into rsp, which is then handed to onResult as
                        // the success value.
                        rsp.writeByteArray(rspBytes)
                        onResult(ApiResult.success(rsp))
                    } else {
                        onResult(ApiResult.failure(0, -99908720, ""))
                    }
                }
            }
        }
    }

    /**
     * The count drops for any AI member passed in, before the list removal runs, and the result of
     * that removal is not checked.
     */
    fun removeMember(info: GroupMemberBaseInfo2) {
        if (info.aiFlag == 1) aiMemberCount--
        newAddMemberList.remove(info)
    }

    /**
     * Dispatches on type: Mine and RecentInvited call the network, and every other type reads
     * recent chats from the bridge synchronously. For Mine the callback runs once per page, so
     * callers must accumulate the results.
     */
    fun requestFeeds(type: FeedsType, passBack: String = "", callback: (Boolean,List<GroupMemberBaseInfo2>) -> Unit) {
        KLog.i(TAG, "requestUpdateRobot type = ${type.value}")
        val userId = pageId.bridgeModule.getUid()
        when (type) {
            FeedsType.Mine -> {
                val req = AiRobotListRequest()
                req.passBack = passBack
                // Offset stays 0 on every page; paging relies only on passBack.
                req.pageSize = 20
                req.uid = userId
                req.offset = 0
                val module = pageId.networkModule
                val hostUid = userId.toString()
                val rsp = AiRobotListResponse()
                val onResult: (ApiResult<AiRobotListResponse>) -> Unit = { result ->
                    if (result.isSuccess && result.data != null) {
                        val data = result.data!!
                        KLog.i(TAG, "get_wb_ai_robot_list success: ${data.robots?.size}")
                        // Keeps robots whose language name contains "zh" or is null or empty. Each
                        // is mapped with aiFlag 1, so addMember applies the AI cap to them.
                        callback(true, data.robots?.filter {
                            it.language?.name?.contains("zh") == true || it.language?.name.isNullOrEmpty()
                        }?.map {
                            GroupMemberBaseInfo2().apply {
                                uid = it.uid
                                encryptUid = it.encryptUid.toString()
                                name = it.name
                                avatar = it.avatar
                                aiFlag = 1
                            }
                        } ?: emptyList())
                        // The callback for this page runs before the next page is requested. A
                        // later failing page then calls callback(false, empty) after earlier pages
                        // returned true.
                        if (data.hasMore && !data.passBack.isNullOrBlank()) {
                            //追加个分页操作
                            requestFeeds(FeedsType.Mine, data.passBack!!,callback)
                        }
                    } else {
                        KLog.e(TAG, "get_wb_ai_robot_list failed: ${result.errCode}, ${result.errMsg}")
                        callback(false, emptyList())
                    }
                }
                val cmd = "ai_robot.webapp.get_wb_ai_robot_list"
                val attribute = MapEncoder()
                attribute.put("hostuid", hostUid)
                var realCmd = cmd
                // "ai_robot..." has neither prefix, so realCmd is unchanged.
                if (cmd.startsWith("*") || realCmd.startsWith("vi")) {
                    realCmd = module.removeCmdPrefixOf(cmd)
                }
                attribute.put(realCmd, req)
                KLog.i("KKNetworkModule", " req: ${req::class}. simple: ${req::class.simpleName ?: ""}")
                val bytes = attribute.encode()
                if (bytes != null) {
                    // hostUid travels both inside the encoded map and as the third native
                    // argument.
                    module.asyncToNativeMethod("asyncByteCall", arrayOf<Any>(bytes, realCmd, hostUid)) { nativeResult ->
                        if (nativeResult == null) {
                            onResult(ApiResult.failure(-99908755, ""))
                            KLog.e("KKNetworkModule", "cmd:$realCmd, result is null")
                            return@asyncToNativeMethod
                        }
                        if (nativeResult !is Array<*>) {
                            onResult(ApiResult.failure(0, -99908720, ""))
                            KLog.e("KKNetworkModule", "cmd:$realCmd, result is not Array")
                            return@asyncToNativeMethod
                        }
                        val responseAttribute = MapEncoder()
                        val bizData = nativeResult[0] as? ByteArray
                        val resultCode = nativeResult[1] as? Int
                        val errorCode = nativeResult[2] as? Int
                        var errorMsg = nativeResult[3] as? String
                        if (bizData == null) {
                            onResult(ApiResult.failure(0, -99908720, ""))
                            KLog.e("KKNetworkModule", "cmd:$realCmd, bizData is null")
                            return@asyncToNativeMethod
                        }
                        responseAttribute.decode(bizData)
                        if (resultCode != 0 || errorCode != 0) {
                            if (errorMsg.isNullOrEmpty()) {
                                val msgBytes = responseAttribute.getBytes("msg")
                                if (msgBytes != null && msgBytes.isNotEmpty()) {
                                    val msg = StringJceStruct()
                                    msg.writeByteArray(msgBytes)
                                    errorMsg = msg.value
                                }
                            }
                            onResult(ApiResult.failure(resultCode ?: -1, errorCode ?: -99908720, errorMsg ?: ""))
                            KLog.e(
                                "KKNetworkModule",
                                "cmd:$cmd, resultCode:${resultCode ?: -1},errorCode:${errorCode ?: -99908720}, errorMsg:${errorMsg ?: ""}"
                            )
                        } else {
                            val rspBytes = responseAttribute.getBytes(realCmd)
                            if (rspBytes != null) {
                                rsp.writeByteArray(rspBytes)
                                onResult(ApiResult.success(rsp))
                            } else {
                                onResult(ApiResult.failure(0, -99908720, ""))
                            }
                        }
                    }
                }
            }

            FeedsType.RecentInvited -> {
                // A single request with an empty cursor; this branch does not page, so the
                // callback runs once.
                val req = GetMyInviteUsersReq(9L, "")
                val module = pageId.networkModule
                val hostUid = userId.toString()
                val rsp = GetMyInviteUsersRsp()
                val onResult: (ApiResult<GetMyInviteUsersRsp>) -> Unit = { result ->
                    if (result.isSuccess && result.data != null) {
                        val data = result.data!!
                        callback(true, data.users ?: emptyList())
                    } else {
                        KLog.e(TAG, "vi.group_info.webapp.get_my_invite_users failed: ${result.errCode}, ${result.errMsg}")
                        callback(false, emptyList())
                    }
                }
                val cmd = "group_info.webapp.get_my_invite_users"
                val attribute = MapEncoder()
                attribute.put("hostuid", hostUid)
                var realCmd = cmd
                // "group_info..." has neither prefix, so realCmd is unchanged.
                if (cmd.startsWith("*") || realCmd.startsWith("vi")) {
                    realCmd = module.removeCmdPrefixOf(cmd)
                }
                attribute.put(realCmd, req)
                KLog.i("KKNetworkModule", " req: ${req::class}. simple: ${req::class.simpleName ?: ""}")
                val bytes = attribute.encode()
                if (bytes != null) {
                    module.asyncToNativeMethod("asyncByteCall", arrayOf<Any>(bytes, realCmd, hostUid)) { nativeResult ->
                        if (nativeResult == null) {
                            onResult(ApiResult.failure(-99908755, ""))
                            KLog.e("KKNetworkModule", "cmd:$realCmd, result is null")
                            return@asyncToNativeMethod
                        }
                        if (nativeResult !is Array<*>) {
                            onResult(ApiResult.failure(0, -99908720, ""))
                            KLog.e("KKNetworkModule", "cmd:$realCmd, result is not Array")
                            return@asyncToNativeMethod
                        }
                        val responseAttribute = MapEncoder()
                        val bizData = nativeResult[0] as? ByteArray
                        val resultCode = nativeResult[1] as? Int
                        val errorCode = nativeResult[2] as? Int
                        var errorMsg = nativeResult[3] as? String
                        if (bizData == null) {
                            onResult(ApiResult.failure(0, -99908720, ""))
                            KLog.e("KKNetworkModule", "cmd:$realCmd, bizData is null")
                            return@asyncToNativeMethod
                        }
                        responseAttribute.decode(bizData)
                        if (resultCode != 0 || errorCode != 0) {
                            if (errorMsg.isNullOrEmpty()) {
                                val msgBytes = responseAttribute.getBytes("msg")
                                if (msgBytes != null && msgBytes.isNotEmpty()) {
                                    val msg = StringJceStruct()
                                    msg.writeByteArray(msgBytes)
                                    errorMsg = msg.value
                                }
                            }
                            onResult(ApiResult.failure(resultCode ?: -1, errorCode ?: -99908720, errorMsg ?: ""))
                            KLog.e(
                                "KKNetworkModule",
                                "cmd:$cmd, resultCode:${resultCode ?: -1},errorCode:${errorCode ?: -99908720}, errorMsg:${errorMsg ?: ""}"
                            )
                        } else {
                            val rspBytes = responseAttribute.getBytes(realCmd)
                            if (rspBytes != null) {
                                rsp.writeByteArray(rspBytes)
                                onResult(ApiResult.success(rsp))
                            } else {
                                onResult(ApiResult.failure(0, -99908720, ""))
                            }
                        }
                    }
                }
            }

            else -> {
                (pageId.bridgeModule.getRecentChats()).apply {
                    callback(isNotEmpty(), this)
                }
            }
        }
    }

    /**
     * Forwards groupId unchanged; callbackFn receives the bridge's JSON reply or null.
     */
    fun shareGroup(callbackFn: (JSONObject?) -> Unit) {
        KLog.i(TAG, "shareGroup")
        pageId.bridgeModule.shareGroup(groupId, callbackFn)
    }
}
