/*
 * Turns the label-list reply of a WNS call into a list of RelationshipItem values and resumes a
 * waiting coroutine with it, or with null when the call fails.
 */
package com.lordaren.aigc.android.business.create.idol.net

import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.wns.network.call.WnsCall
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import com.lordaren.aigc.android.business.create.idol.bean.RelationshipItem
import torvidex.GetCommLabelRsp

class AllRelationshipCallback(private val continuation: Continuation<ArrayList<RelationshipItem>?>) :
    WnsCall.Callback2<GetCommLabelRsp> {
    override fun onSuccess(rsp: GetCommLabelRsp) {
        LogUtil.i("VirtualLabelWnsSource", "getAllRelationship success: [rsp:${rsp}]")
        val relationshipTags = arrayListOf<RelationshipItem>().apply {
            // Each label keeps its position in vecLabelList as its index. A null list yields an
            // empty list, so callers see empty for a reply without labels and null only on
            // failure.
            rsp.vecLabelList?.mapIndexed { index, commLabel ->
                add(RelationshipItem(commLabel, index, false))
            }
        }
        continuation.resume(relationshipTags)
    }

    override fun <JceRsq : JceStruct> onFailure(call: WnsCall<JceRsq>, errCode: Int, errMsg: String?) {
        LogUtil.i(
            "VirtualLabelWnsSource",
            "getAllRelationship fail: [errCode:${errCode}], msg:[\$[errMsg:${errMsg}]]"
        )
        continuation.resume(null)
    }
}
