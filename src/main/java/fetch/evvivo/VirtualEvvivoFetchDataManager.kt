/*
 * Sends binary requests for a bridge caller and routes each reply back to that caller's callback.
 * Every request gets a sequence id, and its BridgeRequest is parked in a concurrent map under that
 * id. The id travels with the network request inside a FetchRequestWithBuffer. When the shared
 * result listener fires, it reads the id back, removes the matching entry and fills a
 * FetchWithBufferRsp with hex-encoded response bytes, timing, code and message.
 */
package fetch.evvivo

import app.fetch.BufferRequest
import app.fetch.BufferResultListener
import app.fetch.HexCodec
import login.LoginManager2
import com.tencent.component.utils.LogUtil
import com.lordaren.lib_webbridge.api.vidol.fetch.FetchWithBufferReq
import com.lordaren.lib_webbridge.api.vidol.fetch.FetchWithBufferRsp
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import web.bridge.ResultCallback
import web.bridge.BridgeRequest

/**
 * desc:    Hippy引擎数据请求管理类
 */
class VirtualEvvivoFetchDataManager {

    companion object {
        private const val TAG = "VirtualEvvivoFetchDataManager"
    }

    /**
     * Counts up from 0, and each request takes the next value as its key in pendingCallbacks.
     */
    private val requestSeq = AtomicInteger(0)

    private var destroyed = false

    private val pendingCallbacks =
        ConcurrentHashMap<Int, BridgeRequest<FetchWithBufferReq, FetchWithBufferRsp>>()

    /**
     * 封装BridgeRequest 通过callback返回，监听请求操作
     * @param cmd String 请求cmd
     * @param bufferData ByteArray 请求的二进制数组
     * @param timeOut int 超时时间 毫秒
     * @param action BridgeRequest<FetchWithBufferReq, FetchWithBufferRsp> bridge请求回调
     */
    fun requestDataWithBuffer(
        cmd: String,
        bufferData: ByteArray,
        timeOut: Int,
        action: BridgeRequest<FetchWithBufferReq, FetchWithBufferRsp>
    ) {
        // Once destroyed is set, calls are logged and dropped without invoking the action's
        // callback.
        if (destroyed) {
            LogUtil.e(TAG, "requestDataWithBuffer error, engine is destroyed")
            return
        }
        LogUtil.i(TAG, "cmd=$cmd timeOut=$timeOut")
        val requestInt = requestSeq.getAndIncrement()
        // Stored before execute so the listener can find the entry even if the reply comes back at
        // once.
        pendingCallbacks[requestInt] = action
        // An empty uid is sent as "0".
        val uid = LoginManager2.getInstance().uidString.ifEmpty { "0" }
        // Only a weak reference goes to the request, and the listener stays alive through this
        // manager's field.
        BufferRequest(cmd, uid, bufferData, WeakReference<BufferResultListener>(bufferBusinessResultListener), FetchRequestWithBuffer(cmd, bufferData, requestInt)).setTimeout(timeOut).execute()
    }

    // 二进制格式请求结果处理handle
    private val bufferBusinessResultListener = object : BufferResultListener() {
        override fun onResult(
            resultCode: Int,
            resultMsg: String?,
            responseBuffer: ByteArray?,
            requestBuffer: ByteArray?,
            extraData: Any?
        ) {
            LogUtil.i(
                TAG,
                "bufferBusinessResultListener onResult resultCode = $resultCode, resultMsg = $resultMsg"
            )
            // Replies whose extraData does not hold a FetchRequestWithBuffer as its first element
            // are logged and dropped.
            if (extraData != null && extraData is Array<*> && extraData[0] is FetchRequestWithBuffer) {
                (extraData[0] as FetchRequestWithBuffer).also {
                    // Removing the entry rather than reading it means a callback fires at most
                    // once, and a second reply for the same id finds null.
                    val request = pendingCallbacks.remove(it.requestInt)
                    if (request != null) {
                        try {
                            val callback: ResultCallback<FetchWithBufferRsp> = request.callback
                            val realtimeRsp = FetchWithBufferRsp()
                            realtimeRsp.responseBuffer = HexCodec.encode(responseBuffer)
                            realtimeRsp.endTime = System.currentTimeMillis()
                            // requestTime uses endTime, while totalTime reads the clock again, so
                            // totalTime can be a few milliseconds larger.
                            realtimeRsp.requestTime = realtimeRsp.endTime - it.startTime
                            realtimeRsp.totalTime = System.currentTimeMillis() - it.startTime
                            realtimeRsp.startTime = it.startTime
                            realtimeRsp.code = resultCode.toLong()
                            realtimeRsp.msg = resultMsg?:""
                            callback.callback(realtimeRsp)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            // Any exception while building or delivering the response is reported
                            // as error -1.
                            request.callback.callbackErr(-1, "请求异常:$e")
                        }
                    } else {
                        LogUtil.e(
                            TAG,
                            "promise is null， engine status = $destroyed"
                        )
                    }
                }
                return
            }
            LogUtil.e(TAG, "other check fail")
        }
    }

}
