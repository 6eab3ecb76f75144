/*
 * Logs the outcome of a conversation-list request: on success it logs the number of conversations
 * and then each one's display name, and on failure it logs the error code and description.
 */
package com.lordaren.aigc.android.business.debug.common.language

import com.tencent.component.utils.LogUtil
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMValueCallback

class ConversationListCallback : V2TIMValueCallback<V2TIMConversationResult> {
    override fun onSuccess(t: V2TIMConversationResult?) {
        LogUtil.i("TIMActivity", "getConversationGroupList onSuccess ${t?.conversationList?.size}")
        // A null result or list logs "null" for the size and then skips the loop without throwing.
        t?.conversationList?.forEach {
            LogUtil.i("TIMActivity", it.showName)
        }

    }

    override fun onError(code: Int, desc: String?) {
        LogUtil.i("TIMActivity", "getConversationGroupList onError code:$code desc:$desc")
    }

}
