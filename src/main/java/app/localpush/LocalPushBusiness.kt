package app.localpush

import GALVAREN.GetLocalPushReq
import GALVAREN.GetLocalPushRsp
import app.wns3.WnsResultCallback
import com.tencent.component.utils.LogUtil
import com.tencent.threadpool.ThreadPoolProxy
import com.lordaren.modular.component.push.local.LocalPushData
import push.PushEnvHolder
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger

object LocalPushBusiness {
    private var requestCount = AtomicInteger()
    var timer: Timer = Timer("LocalPushTimer")

    /**
     * Held in a field because the request keeps only a WeakReference to it. A listener created per
     * call could be collected before the reply arrives.
     */
    private val responseListener: WnsResultCallback<GetLocalPushReq, GetLocalPushRsp> =
        object : WnsResultCallback<GetLocalPushReq, GetLocalPushRsp>() {
            override fun onResult(
                resultCode: Int,
                resultMsg: String?,
                response: GetLocalPushRsp?,
                request: GetLocalPushReq?,
                vararg other: Any?
            ) {
                // Only resultCode 0 applies the response. Any other code is logged and dropped.
                if (resultCode == 0) {
                    LogUtil.i(
                        "l5p-LocalPushBussiness",
                        "resultMsg: $resultMsg, resultCode: $resultCode"
                    )
                    applyResponse(response)
                } else {
                    LogUtil.e(
                        "l5p-LocalPushBussiness",
                        "resultMsg: $resultMsg, resultCode: $resultCode"
                    )
                }
            }
        }

    /**
     * Runs on first access of the object. The first broadcast fires 15 minutes later, then again
     * every 15 minutes (900,000 ms).
     */
    init {
        timer.schedule(object : TimerTask() {
            override fun run() {
                LocalPushSender.sendLocalPushBroadcast()
            }
        }, 15 * 60 * 1000L, 15 * 60 * 1000L)
    }


    @Synchronized
    private fun refresh(isForce: Boolean) {

    }

    fun execute(isForce: Boolean) {
        LogUtil.i("l5p-LocalPushReceiver", "executeCoreLogic")
        // Runs off the caller's thread. Because refresh is synchronized, overlapping calls run one
        // at a time.
        ThreadPoolProxy.executor.execute {
            refresh(isForce)
        }
    }

    private fun applyResponse(rsp: GetLocalPushRsp?) {

    }

    fun requestRemoteData() {
        LogUtil.i("l5p-LocalPushBussiness", "requestRemoteData")
        ThreadPoolProxy.executor.execute {
            LocalPushRequester.requestLocalPush(responseListener)
        }
    }

    fun openJumpUrl(data: LocalPushData) {
        // Does nothing when no push environment is available.
        PushEnvHolder.pushEnv?.onLocalPushClick(data.jumpUrl)
    }
}
