/*
 * Handles a create-group request that carries a template id. It shows a "creating" toast, fetches
 * the user's group list, and fetches the template only when the created count is below the
 * maximum. It then appends the current user's vid to the template's robot list and applies the
 * result through the group chat service. The two network calls are chained inside callbacks, and
 * handleRequest returns true as soon as the first one is queued.
 */
package com.lordaren.aigc.android.business.scheme.handler

import app.context2.AppContext
import app.res3.StringIds
import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.service.GroupChat.IGroupChatService
import com.lordaren.aigc.android.component.service.login.IBasicUserInfoRepository
import com.lordaren.modular.common.base.util.ToastUtil
import com.lordaren.modular.common.base.util.ToastUtils
import com.lordaren.modular.common.base.util.runOnMainThread
import com.lordaren.modular.common.wns.network.call.WnsCall
import lanteza.GetGroupChatTempReq
import lanteza.GetGroupChatTempRsp
import lanteza.GetMyGroupsListReq
import lanteza.GetMyGroupsListRsp
import jsapi.JsApiHandler

object CreateGroupSchemeHandler : JsApiHandler {
    override fun handleRequest(path: String, parameter: Map<String, String>): Boolean {
        // A missing key and a non-integer value both return false but log differently; for
        // example, "templateid=abc" passes this check and fails toIntOrNull below.
        if (!parameter.containsKey("templateid")) {
            LogUtil.e("CreateGroupSchemeHandler", "not found template id")
            return false
        }
        val templateId = parameter["templateid"]?.toIntOrNull()
        if (templateId == null) {
            LogUtil.e("CreateGroupSchemeHandler", "templateId == null")
            return false
        }

        // runOnMainThread shows the toast on the main thread whatever thread handleRequest runs
        // on.
        runOnMainThread {
            ToastUtils.showTextToast(AppContext.getContext().getString(StringIds.group_chat_creating_tips))
        }

        val getMyGroupsListReq = GetMyGroupsListReq(20)
        // The command is built by replacing "*" with "vi", giving
        // "vi.group_info.webapp.get_my_groups_list"; the template request below uses the same
        // pattern.
        WnsCall
            .newBuilder("*.group_info.webapp.get_my_groups_list".replace("*", "vi"), getMyGroupsListReq)
            .setPriority(1).setLifeType(1)
            .enqueue(object : WnsCall.Callback2<GetMyGroupsListRsp> {
                override fun onSuccess(response: GetMyGroupsListRsp) {
                    // For example, 3 created of 5 allowed fetches the template, while 5 of 5 shows
                    // the limit toast and sends no second request.
                    if (response.createdGroupNum < response.maxGroupNum) {
                        val getGroupChatTempReq = GetGroupChatTempReq(templateId)
                        WnsCall
                            .newBuilder("*.group_info.webapp.get_group_chat_temp".replace("*", "vi"), getGroupChatTempReq)
                            .setPriority(1).setLifeType(1)
                            .enqueue(object : WnsCall.Callback2<GetGroupChatTempRsp> {
                                override fun onSuccess(response: GetGroupChatTempRsp) {
                                    LogUtil.i("CreateGroupSchemeHandler", "GetGroupChatTempRsp success: Desc:${response.Desc},name:${response.templateName},Vid:${response.robotVids?.size},")
                                    runOnMainThread {
                                        // When robotVids is null, nothing is applied and no toast
                                        // appears; otherwise the user's vid, which may be null if
                                        // the user info state has no value, is appended before the
                                        // whole response is applied, and the apply callback's
                                        // result is ignored.
                                        val robotVids = response.robotVids
                                        if (robotVids != null) {
                                            robotVids.add(IBasicUserInfoRepository.getService().userInfoState().value?.vid)
                                            IGroupChatService.getService().applyGroupChatTemp(response, { _ -> })
                                        }
                                    }
                                }

                                override fun <JceRsq : JceStruct> onFailure(
                                    call: WnsCall<JceRsq>,
                                    errCode: Int,
                                    errMsg: String?
                                ) {
                                    runOnMainThread {
                                        LogUtil.i("CreateGroupSchemeHandler", "GetGroupChatTempRsp fail: [code: $errCode], [msg: $errMsg]")
                                        // The error message is appended after a colon; a null
                                        // errMsg appears as the text "null".
                                        ToastUtils.showTextToast(AppContext.getContext().getString(StringIds.fail_to_create_group_fail) + ":" + errMsg)
                                    }
                                }
                            })
                    } else {
                        runOnMainThread {
                            ToastUtils.showTextToast(AppContext.getContext().getString(StringIds.limit_to_create_ai_or_group))
                        }
                    }
                }

                override fun <JceRsq : JceStruct> onFailure(call: WnsCall<JceRsq>, errCode: Int, errMsg: String?) {
                    // A failed group-list fetch shows only the generic failure toast by resource
                    // id, without the error code or message.
                    ToastUtil.showResToast(StringIds.fail_to_create_group_fail)
                }
            })

        LogUtil.i("CreateGroupSchemeHandler", "action = groupChat")
        // true means the requests were dispatched, not that a group was created.
        return true
    }

    override fun getHandlerName(): String {
        return "createGroup"
    }

}
