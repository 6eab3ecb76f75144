/*
 * Loads the signed-in user's message list one page at a time and publishes each page through
 * msgData for the UI to observe. refreshMsgData sends the passback cursor kept from the previous
 * successful response and stores the new one, so successive calls move forward through the list.
 * Failures only log and show a toast and leave the cursor unchanged.
 */
package com.lordaren.aigc.android.business.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.ToastUtils as ToastUtil
import com.lordaren.modular.common.wns.network.call.WnsCall
import app.context2.AppContext
import app.res3.StringIds
import login.LoginManager2 as LoginManager
import create.idol.MineCommonData
import app.thread.runOnMainThread
import oblarel.GetMsgListReq
import oblarel.GetMsgListRsp
import oblarel.MsgItem

class MsgViewModel : ViewModel() {
    companion object {
        private const val TAG = "MsgViewModel"
    }

    /**
     * Null until the first successful load and only replaced by a success, so a failed call can be
     * retried with the same cursor.
     */
    private var passback: String? = null

    /**
     * Created on first access through either property; only this class can post values.
     */
    private val msgDataLazy = lazy { MutableLiveData<MineCommonData<MsgItem>>() }
    private val mutableMsgData: MutableLiveData<MineCommonData<MsgItem>>
        get() = msgDataLazy.value
    val msgData: LiveData<MineCommonData<MsgItem>>
        get() = mutableMsgData

    fun refreshMsgData() {
        WnsCall.newBuilder("vi.ai_msg.webapp.list", GetMsgListReq(LoginManager.get().currentUid.toLong(), 10, passback))
            .setRetryCount(1)
            .setLifeType(1)
            .enqueue(object : WnsCall.Callback2<GetMsgListRsp> {
                override fun <JceRsq : JceStruct> onFailure(call: WnsCall<JceRsq>, errCode: Int, errMsg: String?) {
                    LogUtil.i(TAG, "refreshMsgData fail: [code: $errCode], [msg: $errMsg]")
                    ToastUtil.showTextToast(AppContext.get().getString(StringIds.request_fail))
                }

                override fun onSuccess(response: GetMsgListRsp) {
                    runOnMainThread {
                        LogUtil.i(TAG, "refreshMsgData success: [rsp:$response]")
                        // Each success replaces the previous value with only this response's
                        // items; a null item list gives an empty page, and hasMore tells the
                        // observer whether another call can return more.
                        val data = MineCommonData<MsgItem>(hasMore = response.bHasMore)
                        response.vecMsgItem?.let { data.data.addAll(it) }
                        passback = response.strPassback
                        mutableMsgData.value = data
                    }
                }
            })
    }

}
