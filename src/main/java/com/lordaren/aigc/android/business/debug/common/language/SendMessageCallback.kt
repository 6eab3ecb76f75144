/*
 * Logs whether a message send succeeded or failed; on failure it includes the error code and
 * description.
 */
package com.lordaren.aigc.android.business.debug.common.language

import com.tencent.component.utils.LogUtil
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class SendMessageCallback : V2TIMValueCallback<V2TIMMessage>{
    override fun onSuccess(p0: V2TIMMessage?) {
        LogUtil.i("TIMActivity", "onSuccess")
    }

    override fun onError(code: Int, desc: String?) {
        LogUtil.i("TIMActivity", "onError code:$code desc:$desc")
    }

}
