/*
 * Fetches a group's member list page by page, fetches a group's profile and updates a group's
 * profile fields, all through the page's native network module. Each method puts an empty
 * "hostuid" entry and its request, keyed by the command string, into a MapEncoder, encodes it and
 * hands the bytes to asyncToNativeMethod as "asyncByteCall". The reply is read in the callback: a
 * null or non-array result, a missing payload or non-zero codes each become an ApiResult, and
 * otherwise the payload under the command key is decoded into the response object. Member paging
 * keeps state across calls: cursor carries the server's passBack, chatmembersList gathers the
 * pages, and requesting turns away a second call while one is in flight.
 */
package com.lordaren.vikuikly.pages.vm

import app.bridge.ApiResult
import app.core.StringJceStruct
import app.groupinfo.GetGroupInfoReq
import app.groupinfo.GetGroupInfoRsp
import app.groupinfo.GetMemberListReq2
import app.groupinfo.GetMemberListRsp2
import app.groupinfo.UpdateGroupInfoReq
import app.groupinfo.UpdateGroupInfoRsp
import app.schema.codegen.MapEncoder
import app.schema.codegen.writeByteArray
import com.tencent.kuikly.core.base.IPagerId
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.reactive.handler.observableList
import com.lordaren.vikuikly.base.NetworkModule
import com.lordaren.vikuikly.base.networkModule2
import groupinfo.GroupFullInfo2
import groupinfo.GroupMemberBaseInfo2
import groupinfo.UpdateGroupInfoOption2

// 查询会员列表vm，负责查询会员列表
class QueryGroupChatProfileViewModel constructor(private val pageId: IPagerId) {
    /**
     * Holds every member received so far, across pages. It is cleared only when a reply arrives
     * while cursor is still empty, so later pages are appended after earlier ones. Because it is
     * observable, changing it can update bound UI directly, apart from the callback.
     */
    var chatmembersList by observableList<GroupMemberBaseInfo2>()

    /**
     * Paging token sent in GetMemberListReq2. An empty value means the next reply is treated as
     * the first page. After each handled reply it is replaced by passBack, or by "" when passBack
     * is null.
     */
    private var cursor: String = ""
    /**
     * Starts true. Every reply branch of getGroupMember overwrites it from the response's finished
     * field.
     */
    var hasMore = true
    /**
     * In-flight flag for getGroupMember only. It is set just before the native call and cleared in
     * each branch of the reply callback. getGroupProfile and updateGroupProfile neither check nor
     * change it.
     */
    var requesting = false

    // 获取群成员列表
    fun getGroupMember(groupID: String, pageSize: Long, callback: (List<GroupMemberBaseInfo2>, Boolean) -> Unit) {
        // A call made while another is pending gets an empty list and false straight away. cursor,
        // hasMore and the list are left as they were, so the caller can retry later.
        if (requesting) {
            KLog.i("QueryGroupMemberListViewModel", "getGroupMember in request then return")
            callback.invoke(listOf(), false)
            return
        }

        KLog.i("QueryGroupMemberListViewModel", "getGroupMember request")
        // The request carries the current cursor, so each call after a reply continues from the
        // passBack that the reply returned.
        val req = GetMemberListReq2(groupID, pageSize, cursor)
        val network: NetworkModule = pageId.networkModule2
        val rsp = GetMemberListRsp2()
        val cmd = "group_info.webapp.get_member_list"

        // The encoded map has two entries: "hostuid" with an empty value, and the request stored
        // under realCmd. The reply payload is later looked up under the same realCmd key.
        val encoder = MapEncoder()
        encoder.put("hostuid", "")

        // 处理命令字前缀
        val realCmd = if (cmd.startsWith("*") || cmd.startsWith("vi")) {
            network.removeCmdPrefixOf(cmd)
        } else {
            cmd
        }

        encoder.put(realCmd, req)
        KLog.i("KKNetworkModule", " req: ${req::class}. simple: ${req::class.simpleName ?: ""}")

        // When encode returns null, nothing is sent, requesting stays false and the callback is
        // never invoked.
        val reqPackage = encoder.encode()
        if (reqPackage != null) {
            val method = "asyncByteCall"
            val params = arrayOf<Any>(reqPackage, realCmd, "")
            // Set only after encoding has succeeded and just before dispatch, so an encoding
            // failure cannot leave the flag stuck at true.
            requesting = true
            // The native reply is expected to be null, a non-array value, or an array of payload
            // bytes, result code, error code and message. Each outcome below clears requesting and
            // then runs the same list-update-or-failure block.
            network.asyncToNativeMethod(method, params) { result ->
                // 网络信息正常处理
                // Array<Any?> => 0: ByteArray, 1: Int, 2: Int, 3: String
                if (result == null) { // result为空说明内核调用是失败
                    // Models a failed native call with its own error code and an empty message.
                    // requesting is cleared before the callback, so the caller may call again from
                    // inside it.
                    val ret = ApiResult.failure<GetMemberListRsp2>(-99908755, "")
                    requesting = false
                    if (ret.isSuccess && ret.data != null) {
                        val members = ret.data?.members ?: listOf()
                        if (cursor.isEmpty()) {
                            chatmembersList.clear()
                        }
                        chatmembersList.addAll(members)
                        cursor = ret.data?.passBack ?: ""
                        hasMore = ret.data?.finished ?: true
                        callback.invoke(chatmembersList, true)
                    } else {
                        KLog.e(
                            "AddGroupMembersViewModel",
                            "get_member_list failed: ${ret.errCode}, ${ret.errMsg}"
                        )
                        callback.invoke(listOf(), false)
                    }
                    KLog.e("KKNetworkModule", "cmd:${realCmd}, result is null")
                    return@asyncToNativeMethod
                }

                // result不为空时应为Array类型
                if (result !is Array<*>) {
                    // A non-array reply is wrapped with result code 0 and its own error code, then
                    // goes through the same check as the other branches.
                    val ret = ApiResult.create<GetMemberListRsp2>(0, -99908720, "")
                    requesting = false
                    if (ret.isSuccess && ret.data != null) {
                        val members = ret.data?.members ?: listOf()
                        if (cursor.isEmpty()) {
                            chatmembersList.clear()
                        }
                        chatmembersList.addAll(members)
                        cursor = ret.data?.passBack ?: ""
                        hasMore = ret.data?.finished ?: true
                        callback.invoke(chatmembersList, true)
                    } else {
                        KLog.e(
                            "AddGroupMembersViewModel",
                            "get_member_list failed: ${ret.errCode}, ${ret.errMsg}"
                        )
                        callback.invoke(listOf(), false)
                    }
                    KLog.e("KKNetworkModule", "cmd:${realCmd}, result is not Array")
                    return@asyncToNativeMethod
                }
                val decoder = MapEncoder()
                // Safe casts turn any element of the wrong type into null. A null resultCode or
                // errorCode compares unequal to 0, so such a reply takes the error branch below.
                // Example: [bytes, null, 0, ""] gives null != 0, which is true.
                val bizData = result[0] as? ByteArray
                val resultCode = result[1] as? Int
                val errorCode = result[2] as? Int
                var errorMsg = result[3] as? String
                if (bizData == null) { // 业务返回的数据类型为空的见下面处理
                    val ret = ApiResult.create<GetMemberListRsp2>(0, -99908720, "")
                    requesting = false
                    if (ret.isSuccess && ret.data != null) {
                        val members = ret.data?.members ?: listOf()
                        if (cursor.isEmpty()) {
                            chatmembersList.clear()
                        }
                        chatmembersList.addAll(members)
                        cursor = ret.data?.passBack ?: ""
                        hasMore = ret.data?.finished ?: true
                        callback.invoke(chatmembersList, true)
                    } else {
                        KLog.e(
                            "AddGroupMembersViewModel",
                            "get_member_list failed: ${ret.errCode}, ${ret.errMsg}"
                        )
                        callback.invoke(listOf(), false)
                    }
                    KLog.e("KKNetworkModule", "cmd:${realCmd}, bizData is null")
                    return@asyncToNativeMethod
                }
                // Parses the payload into the decoder's map. Both the "msg" fallback and the
                // realCmd lookup below read from this map.
                decoder.decode(bizData)

                if (resultCode != 0 || errorCode != 0) {
                    // The message from the native layer wins. Only when it is null or empty is the
                    // "msg" entry decoded as a StringJceStruct and its value used.
                    if (errorMsg.isNullOrEmpty()) {
                        val data2 = decoder.getBytes("msg")
                        if (data2 != null && data2.isNotEmpty()) {
                            val msg = StringJceStruct()
                            msg.writeByteArray(data2)
                            errorMsg = msg.value
                        }
                    }
                    // Missing codes fall back to -1 for the result code and -99908720 for the
                    // error code, the same values written to the log below.
                    val ret = ApiResult.create<GetMemberListRsp2>(
                        resultCode ?: -1,
                        errorCode ?: -99908720,
                        errorMsg ?: ""
                    )
                    requesting = false
                    if (ret.isSuccess && ret.data != null) {
                        val members = ret.data?.members ?: listOf()
                        if (cursor.isEmpty()) {
                            chatmembersList.clear()
                        }
                        chatmembersList.addAll(members)
                        cursor = ret.data?.passBack ?: ""
                        hasMore = ret.data?.finished ?: true
                        callback.invoke(chatmembersList, true)
                    } else {
                        KLog.e(
                            "AddGroupMembersViewModel",
                            "get_member_list failed: ${ret.errCode}, ${ret.errMsg}"
                        )
                        callback.invoke(listOf(), false)
                    }
                    KLog.e(
                        "KKNetworkModule",
                        "cmd:$cmd, resultCode:${resultCode ?: -1},errorCode:${errorCode ?: -99908720}, errorMsg:${errorMsg ?: ""}"
                    )
                    return@asyncToNativeMethod
                }
                // If the payload has no entry under realCmd, requesting is cleared and the callback
                // gets an empty list and false.
                val bizData2 = decoder.getBytes(realCmd)
                requesting = false
                if (bizData2 != null) {
                    // Fills the rsp object created for this call from the payload bytes.
                    rsp.writeByteArray(bizData2)
                    val success = ApiResult.success(rsp)
                    requesting = false
                    if (success.isSuccess && success.data != null) {
                        val members = success.data?.members ?: listOf()
                        // Example: with cursor "" a reply of 20 members clears the list and adds
                        // 20, and cursor becomes "p1". The next call sends "p1" and its members
                        // are appended, so the list grows to 40.
                        if (cursor.isEmpty()) {
                            chatmembersList.clear()
                        }
                        chatmembersList.addAll(members)
                        cursor = success.data?.passBack ?: ""
                        // Here hasMore is the negation of finished, and it stays true when
                        // finished is null. Example: finished=false gives hasMore=true.
                        hasMore = success.data?.finished?.not() ?: true
                        // The callback receives the whole gathered list, not only the members of
                        // this page.
                        callback.invoke(chatmembersList, true)
                    } else {
                        KLog.e(
                            "AddGroupMembersViewModel",
                            "get_member_list failed: ${success.errCode}, ${success.errMsg}"
                        )
                        callback.invoke(listOf(), false)
                    }
                } else {
                    callback.invoke(listOf(), false)
                }
                return@asyncToNativeMethod
            }
        }
    }

    // 拉取群信息
    fun getGroupProfile(groupID: String,callback: (GroupFullInfo2, Boolean) -> Unit) {
        // Follows the same encode, dispatch and decode path as getGroupMember but keeps no paging
        // state and has no in-flight guard. Overlapping calls each send their own request.
        val req: GetGroupInfoReq = GetGroupInfoReq(groupID)
        val network: NetworkModule = pageId.networkModule2
        val rsp = GetGroupInfoRsp()
        val cmd = "group_info.webapp.get_group_info"

        val encoder = MapEncoder()
        encoder.put("hostuid", "")

        // 处理命令字前缀
        val realCmd = if (cmd.startsWith("*") || cmd.startsWith("vi")) {
            network.removeCmdPrefixOf(cmd)
        } else {
            cmd
        }

        encoder.put(realCmd, req)
        KLog.i("KKNetworkModule", " req: ${req::class}. simple: ${req::class.simpleName ?: ""}")

        val reqPackage = encoder.encode()
        if (reqPackage != null) {
            val method = "asyncByteCall"
            val params = arrayOf<Any>(reqPackage, realCmd, "")
            // On success the callback gets the decoded groupInfo with true. Each failure branch
            // logs the error and passes a newly built GroupFullInfo2() with false.
            network.asyncToNativeMethod(method, params) { result ->
                // 网络信息正常处理
                // Array<Any?> => 0: ByteArray, 1: Int, 2: Int, 3: String
                if (result == null) { // result为空说明内核调用是失败
                    val ret = ApiResult.failure<GetGroupInfoRsp>(-99908755, "")
                    if (ret.isSuccess && ret.data != null) {
                        val group = ret.data?.groupInfo
                        if(group!=null) callback.invoke(group, true)
                    } else {
                        KLog.e(
                            "AddGroupMembersViewModel",
                            "group_info.webapp.get_group_info failed: ${ret.errCode}, ${ret.errMsg}"
                        )
                        callback.invoke(GroupFullInfo2(), false)
                    }
                    KLog.e("KKNetworkModule", "cmd:${realCmd}, result is null")
                    return@asyncToNativeMethod
                }

                // result不为空时应为Array类型
                if (result !is Array<*>) {
                    // A non-array reply is wrapped with result code 0 and error code -99908720
                    // before the shared check.
                    val ret = ApiResult.create<GetGroupInfoRsp>(0, -99908720, "")
                    if (ret.isSuccess && ret.data != null) {
                        val group = ret.data?.groupInfo
                        if(group!=null) callback.invoke(group, true)
                    } else {
                        KLog.e(
                            "AddGroupMembersViewModel",
                            "group_info.webapp.get_group_info failed: ${ret.errCode}, ${ret.errMsg}"
                        )
                        callback.invoke(GroupFullInfo2(), false)
                    }
                    KLog.e("KKNetworkModule", "cmd:${realCmd}, result is not Array")
                    return@asyncToNativeMethod
                }
                val decoder = MapEncoder()
                // The same four-element layout as the member-list reply. A wrong element type
                // becomes null and then leads to the error or null-payload branch.
                val bizData = result[0] as? ByteArray
                val resultCode = result[1] as? Int
                val errorCode = result[2] as? Int
                var errorMsg = result[3] as? String
                if (bizData == null) { // 业务返回的数据类型为空的见下面处理
                    val ret = ApiResult.create<GetGroupInfoRsp>(0, -99908720, "")
                    if (ret.isSuccess && ret.data != null) {
                        val group = ret.data?.groupInfo
                        if(group!=null) callback.invoke(group, true)
                    } else {
                        KLog.e(
                            "AddGroupMembersViewModel",
                            "group_info.webapp.get_group_info failed: ${ret.errCode}, ${ret.errMsg}"
                        )
                        callback.invoke(GroupFullInfo2(), false)
                    }
                    KLog.e("KKNetworkModule", "cmd:${realCmd}, bizData is null")
                    return@asyncToNativeMethod
                }
                decoder.decode(bizData)

                if (resultCode != 0 || errorCode != 0) {
                    // The native message is preferred. The decoded "msg" entry is used only when
                    // that message is null or empty.
                    if (errorMsg.isNullOrEmpty()) {
                        val data2 = decoder.getBytes("msg")
                        if (data2 != null && data2.isNotEmpty()) {
                            val msg = StringJceStruct()
                            msg.writeByteArray(data2)
                            errorMsg = msg.value
                        }
                    }
                    val ret = ApiResult.create<GetGroupInfoRsp>(
                        resultCode ?: -1,
                        errorCode ?: -99908720,
                        errorMsg ?: ""
                    )
                    if (ret.isSuccess && ret.data != null) {
                        val group = ret.data?.groupInfo
                        if(group!=null) callback.invoke(group, true)
                    } else {
                        KLog.e(
                            "AddGroupMembersViewModel",
                            "group_info.webapp.get_group_info failed: ${ret.errCode}, ${ret.errMsg}"
                        )
                        callback.invoke(GroupFullInfo2(), false)
                    }
                    KLog.e(
                        "KKNetworkModule",
                        "cmd:$cmd, resultCode:${resultCode ?: -1},errorCode:${errorCode ?: -99908720}, errorMsg:${errorMsg ?: ""}"
                    )
                    return@asyncToNativeMethod
                }
                // A payload without a realCmd entry ends the call with a failure callback.
                val bizData2 = decoder.getBytes(realCmd)
                if (bizData2 != null) {
                    // Decodes the payload under realCmd into rsp, and groupInfo is read from it.
                    rsp.writeByteArray(bizData2)
                    val success = ApiResult.success(rsp)
                    if (success.isSuccess && success.data != null) {
                        val group = success.data?.groupInfo
                        if(group!=null) callback.invoke(group, true)
                    } else {
                        KLog.e(
                            "AddGroupMembersViewModel",
                            "group_info.webapp.get_group_info failed: ${success.errCode}, ${success.errMsg}"
                        )
                        callback.invoke(GroupFullInfo2(), false)
                    }
                } else {
                    callback.invoke(GroupFullInfo2(), false)
                }
                return@asyncToNativeMethod
            }
        }
    }

    // 修改群信息
    fun updateGroupProfile(groupID: String, groupTitle: String, groupDesc: String, isPublic: Int, enterGroupAudit: Int, nick: String, prompt:String, callback: (Int?, String) -> Unit) {
        // 构造attrMask
        val opt: UpdateGroupInfoOption2 = UpdateGroupInfoOption2()
        // Bit mask that marks which fields of opt the update carries. A string argument is
        // included only when non-empty, and an Int argument only when it is not -1. Example: a
        // title "A", isPublic 1 and all other arguments empty or -1 give 0x01 | 0x04 = 0x05.
        var attrMask: Long = 0
        if (groupTitle.length > 0) {
            attrMask = attrMask or 0x01
            opt.groupName = groupTitle
        }
        if (groupDesc.length > 0) {
            attrMask = attrMask or 0x02
            opt.groupRemark = groupDesc
        }
        // isPublic is written to opt.maxMembers under bit 0x04.
        if (isPublic != -1) {
            attrMask = attrMask or 0x04
            opt.maxMembers = isPublic
        }

        // enterGroupAudit is written to opt.flags under bit 0x08.
        if (enterGroupAudit != -1) {
            attrMask = attrMask or 0x08
            opt.flags = enterGroupAudit
        }
        // nick is written to opt.avatarUrl under bit 0x10.
        if (nick.length > 0) {
            attrMask = attrMask or 0x10
            opt.avatarUrl = nick
        }
        // prompt is written to opt.description under bit 0x20. With every argument set, the mask
        // is 0x3F.
        if(prompt.length > 0) {
            attrMask = attrMask or 0x20
            opt.description = prompt
        }


        KLog.i("updateGroupProfile", "reqeust $attrMask $opt, $groupID, $groupDesc, ${opt.avatarUrl} ${opt.description}")
        // The request carries the group id, the filled option object and the mask, so fields left
        // out of the mask are sent with opt's defaults.
        val req: UpdateGroupInfoReq = UpdateGroupInfoReq(groupID, opt, attrMask)
        val network: NetworkModule = pageId.networkModule2
        val rsp = UpdateGroupInfoRsp()
        val cmd = "group_info.webapp.update_group_info"

        val encoder = MapEncoder()
        encoder.put("hostuid", "")

        // 处理命令字前缀
        val realCmd = if (cmd.startsWith("*") || cmd.startsWith("vi")) {
            network.removeCmdPrefixOf(cmd)
        } else {
            cmd
        }

        encoder.put(realCmd, req)
        KLog.i("KKNetworkModule", " req: ${req::class}. simple: ${req::class.simpleName ?: ""}")

        val reqPackage = encoder.encode()
        if (reqPackage != null) {
            val method = "asyncByteCall"
            val params = arrayOf<Any>(reqPackage, realCmd, "")
            // The callback's Int? is the response's result field on success. On failure it is the
            // ApiResult's error code, and the String is its errMsg, or "" when that is null.
            network.asyncToNativeMethod(method, params) { result ->
                // 网络信息正常处理
                // Array<Any?> => 0: ByteArray, 1: Int, 2: Int, 3: String
                if (result == null) { // result为空说明内核调用是失败
                    val ret = ApiResult.failure<UpdateGroupInfoRsp>(-99908755, "")
                    if (ret.isSuccess && ret.data != null) {
                        callback.invoke(ret.data?.result, ret.errMsg?:"")
                    } else {
                        KLog.e(
                            "AddGroupMembersViewModel",
                            "group_info.webapp.update_group_info failed: ${ret.errCode}, ${ret.errMsg}"
                        )
                        // Unlike the other two methods, a failure here passes the error code to
                        // the caller instead of a fixed empty value.
                        callback.invoke(ret.errCode, ret.errMsg?:"")
                    }
                    KLog.e("KKNetworkModule", "cmd:${realCmd}, result is null")
                    return@asyncToNativeMethod
                }

                // result不为空时应为Array类型
                if (result !is Array<*>) {
                    // A non-array reply is wrapped with result code 0 and error code -99908720, so
                    // a caller seeing that code cannot tell this case apart from a missing
                    // payload.
                    val ret = ApiResult.create<UpdateGroupInfoRsp>(0, -99908720, "")
                    if (ret.isSuccess && ret.data != null) {
                        callback.invoke(ret.data?.result, ret.errMsg?:"")
                    } else {
                        KLog.e(
                            "AddGroupMembersViewModel",
                            "group_info.webapp.update_group_info failed: ${ret.errCode}, ${ret.errMsg}"
                        )
                        callback.invoke(ret.errCode, ret.errMsg?:"")
                    }
                    KLog.e("KKNetworkModule", "cmd:${realCmd}, result is not Array")
                    return@asyncToNativeMethod
                }
                val decoder = MapEncoder()
                // The same four-element reply layout. A wrongly typed code becomes null, compares
                // unequal to 0 and takes the error branch.
                val bizData = result[0] as? ByteArray
                val resultCode = result[1] as? Int
                val errorCode = result[2] as? Int
                var errorMsg = result[3] as? String
                if (bizData == null) { // 业务返回的数据类型为空的见下面处理
                    val ret = ApiResult.create<UpdateGroupInfoRsp>(0, -99908720, "")
                    if (ret.isSuccess && ret.data != null) {
                        callback.invoke(ret.data?.result, ret.errMsg?:"")
                    } else {
                        KLog.e(
                            "AddGroupMembersViewModel",
                            "group_info.webapp.update_group_info failed: ${ret.errCode}, ${ret.errMsg}"
                        )
                        callback.invoke(ret.errCode, ret.errMsg?:"")
                    }
                    KLog.e("KKNetworkModule", "cmd:${realCmd}, bizData is null")
                    return@asyncToNativeMethod
                }
                decoder.decode(bizData)

                if (resultCode != 0 || errorCode != 0) {
                    // A non-empty native message is kept. Otherwise the "msg" entry decoded from
                    // the payload supplies the text passed to the callback.
                    if (errorMsg.isNullOrEmpty()) {
                        val data2 = decoder.getBytes("msg")
                        if (data2 != null && data2.isNotEmpty()) {
                            val msg = StringJceStruct()
                            msg.writeByteArray(data2)
                            errorMsg = msg.value
                        }
                    }
                    // Missing codes become -1 and -99908720, so on this path the caller receives
                    // -99908720 when errorCode was absent.
                    val ret = ApiResult.create<UpdateGroupInfoRsp>(
                        resultCode ?: -1,
                        errorCode ?: -99908720,
                        errorMsg ?: ""
                    )
                    if (ret.isSuccess && ret.data != null) {
                        callback.invoke(ret.data?.result, ret.errMsg?:"")
                    } else {
                        KLog.e(
                            "AddGroupMembersViewModel",
                            "group_info.webapp.update_group_info failed: ${ret.errCode}, ${ret.errMsg}"
                        )
                        callback.invoke(ret.errCode, ret.errMsg?:"")
                    }
                    KLog.e(
                        "KKNetworkModule",
                        "cmd:$cmd, resultCode:${resultCode ?: -1},errorCode:${errorCode ?: -99908720}, errorMsg:${errorMsg ?: ""}"
                    )
                    return@asyncToNativeMethod
                }
                // If the payload lacks the realCmd entry, the caller gets -99908720.
                val bizData2 = decoder.getBytes(realCmd)
                if (bizData2 != null) {
                    // Decodes the payload under realCmd into rsp, and its result field is reported
                    // to the caller.
                    rsp.writeByteArray(bizData2)
                    val success = ApiResult.success(rsp)
                    if (success.isSuccess && success.data != null) {
                        callback.invoke(success.data?.result, success.errMsg?:"")
                    } else {
                        KLog.e(
                            "AddGroupMembersViewModel",
                            "group_info.webapp.update_group_info failed: ${success.errCode}, ${success.errMsg}"
                        )
                        callback.invoke(success.errCode, success.errMsg?:"")
                    }
                } else {
                    callback.invoke(-99908720, "")
                }
                return@asyncToNativeMethod
            }
        }
    }

    companion object
}
