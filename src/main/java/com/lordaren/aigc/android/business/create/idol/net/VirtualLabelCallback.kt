/*
 * Receives the all-label reply, converts it through VirtualIdolWnsSource.convertTags with the
 * requested gender, and resumes the waiting coroutine with the resulting AllTags.
 */
package com.lordaren.aigc.android.business.create.idol.net

import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.ToastUtil
import com.lordaren.modular.common.wns.network.call.WnsCall
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import com.lordaren.aigc.android.business.create.idol.bean.AllTags
import torvidex.GetAllLabelRsp

class VirtualLabelCallback(
    private val source: VirtualIdolWnsSource,
    private val genderData: Int,
    private val continuation: Continuation<AllTags>
) : WnsCall.Callback2<GetAllLabelRsp> {
    override fun onSuccess(rsp: GetAllLabelRsp) {
        LogUtil.i("VirtualLabelWnsSource", "getVirtualLabel success: [rsp:${rsp}]")
        // resume returns Unit, which is non-null, so the elvis branch runs only when vctLabel is
        // null and the continuation is never resumed twice.
        rsp.vctLabel?.run {
            val labelTag = source.convertTags(this, genderData)
            continuation.resume(labelTag)
        } ?: continuation.resume(AllTags())

    }

    override fun <JceRsq : JceStruct> onFailure(call: WnsCall<JceRsq>, errCode: Int, errMsg: String?) {
        LogUtil.i("VirtualLabelWnsSource", "GenAiAvatarListRsp fail: [code: $errCode], [msg: $errMsg]")
        ToastUtil.showTextToast("请求失败")
        // Failure shows a fixed toast and resumes with an empty AllTags, the same value as a reply
        // without labels, so callers cannot tell the two apart.
        continuation.resume(AllTags())
    }
}
