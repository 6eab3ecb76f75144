/*
 * Logs the outcome of a group history fetch: the message count, and then the element type and body
 * of text messages only.
 */
package com.lordaren.aigc.android.business.debug.common.language

import com.tencent.component.utils.LogUtil
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class GroupHistoryCallback : V2TIMValueCallback<List<V2TIMMessage>> {
    override fun onSuccess(messages: List<V2TIMMessage>?) {
        LogUtil.i("TIMActivity","getGroupHistoryMessageList onSuccess ${messages?.size}")
        messages?.forEach {
            // Non-text messages are skipped, because textElem is only read for messages of the
            // text element type.
            if (it.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                LogUtil.i(
                    "TIMActivity", "${it.elemType} text:${it.textElem.text}"
                )
            }
        }
    }

    override fun onError(code: Int, desc: String?) {
        LogUtil.i("TIMActivity","getGroupHistoryMessageList onError code:$code desc:$desc")
    }

}
