/*
 * Converts the avatar-list reply of a WNS call into an AvatarListResult and resumes the suspended
 * caller once, from either the success or the failure method.
 */
package com.lordaren.aigc.android.business.create.idol.net

import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.ToastUtil
import com.lordaren.modular.common.wns.network.call.WnsCall
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import com.lordaren.aigc.android.business.create.idol.bean.AvatarHolder
import com.lordaren.aigc.android.business.create.idol.bean.AvatarListResult
import com.lordaren.aigc.android.business.create.idol.bean.IdolTag
import evvefen.GenAiOfflineAvatarListRsp

class GenAiAvatarListCallback(private val continuation: Continuation<AvatarListResult>) :
    WnsCall.Callback2<GenAiOfflineAvatarListRsp> {
    /**
     * Tags and avatars are copied in reply order, each wrapped with false, and a null vector
     * becomes an empty list.
     */
    override fun onSuccess(rsp: GenAiOfflineAvatarListRsp) {
        LogUtil.i("VirtualLabelWnsSource", "GenAiAvatarListRsp success: [rsp:${rsp}]")
        val avatarTagList = arrayListOf<IdolTag>().apply {
            rsp.vecTags?.forEach {
                add(IdolTag(it, false))
            }
        }
        val avatarList = arrayListOf<AvatarHolder>().apply {
            LogUtil.i("VirtualLabelWnsSource","vecAvatarList size: ${rsp.vecAvatarList?.size}")
            rsp.vecAvatarList?.forEach {
                add(AvatarHolder(it, false))
            }
        }
        // strPassback from the reply is carried in the result, so a caller can hand it to the next
        // genAiAvatarList request.
        continuation.resume(AvatarListResult(avatarList, avatarTagList, false, rsp.strPassback))
    }

    override fun <JceRsq : JceStruct> onFailure(call: WnsCall<JceRsq>, errCode: Int, errMsg: String?) {
        LogUtil.i("VirtualLabelWnsSource", "GenAiAvatarListRsp fail: [code: $errCode], [msg: $errMsg]")
        ToastUtil.showTextToast(errMsg.toString())
        // On failure the error message is shown as a toast, and both lists and the passback are
        // null, unlike the empty lists of a successful reply.
        continuation.resume(AvatarListResult(null, null, false, null))
    }
}
