/*
 * Turns bridge fetch calls into buffered WNS requests and routes each result back to the bridge
 * request that started it. requestDataWithBuffer stores the BridgeRequest under a fresh counter
 * value and sends a BufferRequest that carries a FetchRequestWithBuffer with that value.
 * bufferResultListener later finds the entry by that value, removes it and answers it with a
 * FetchWithBufferRsp. A separate handler resolves Hippy promises for WNS results tagged with a
 * FetchRequestWithWns.
 */
package app.fetch

import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.common.HippyMap
import com.lordaren.lib_webbridge.api.town.request.FetchWithBufferReq
import com.lordaren.lib_webbridge.api.town.request.FetchWithBufferRsp
import com.google.gson.Gson
import login.LoginManager2
import app.wns3.WnsResultCallback
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import web.bridge.BridgeRequest

class FetchDataManager {
    companion object {
        private const val TAG = "EvvivoFetchDataManager"
    }

    private val pendingRequests = ConcurrentHashMap<Int,BridgeRequest<FetchWithBufferReq?,FetchWithBufferRsp?>>()
    private  val requestCounter = AtomicInteger(0)
    private var destroyed = false

    fun requestDataWithBuffer(
        cmd:String,
        bufferData:ByteArray,
        timeOut:Int,
        action:BridgeRequest<FetchWithBufferReq?,FetchWithBufferRsp?>) {
        if(destroyed) {
            LogUtil.e(TAG, "requestDataWithBuffer error, engine is destroyed")
            return
        }
        // getAndIncrement gives each request a distinct key even across threads, so concurrent
        // calls never overwrite each other's pending entry.
        val requestInt = requestCounter.getAndIncrement()
        pendingRequests[requestInt] = action
        // An empty uid is sent as "0".
        val uid = LoginManager2.getInstance().uidString
        BufferRequest(cmd, if(uid.isEmpty()) "0" else uid, bufferData, WeakReference(bufferResultListener),FetchRequestWithBuffer(cmd,bufferData,requestInt)).setTimeout(timeOut).execute()
    }

    /**
     * Kept as a field so the manager holds it strongly; BufferRequest keeps only a WeakReference,
     * which on its own would let the listener be collected before the reply.
     */
    private val bufferResultListener: BufferResultListener = object : BufferResultListener() {
        override fun onResult(
            resultCode: Int,
            resultMessage: String?,
            response: ByteArray?,
            request: ByteArray?,
            other: Any?
        ) {
            LogUtil.i(TAG,"bufferBusinessResultListener onResult resultCode = $resultCode, resultMsg = $resultMessage")
            if(other is Array<*> && other[0] is FetchRequestWithBuffer) {
                val fetchRequest = other[0] as FetchRequestWithBuffer
                // remove makes delivery one-shot: a second result for the same key finds nothing
                // and only logs.
                val promise = pendingRequests.remove(fetchRequest.requestInt)
                if (promise != null) {
                    try {
                        val resolve = promise.callback
                        val resultMap = FetchWithBufferRsp()
                        // A null or empty response becomes an empty string.
                        resultMap.responseBuffer = HexCodec.encode(response)
                        resultMap.endTime = System.currentTimeMillis()
                        // Both times run from when the FetchRequestWithBuffer was built; startTime
                        // 1000 and endTime 1250 give requestTime 250, while totalTime reads the
                        // clock again and may come out slightly larger.
                        resultMap.requestTime = resultMap.endTime - fetchRequest.startTime
                        resultMap.totalTime = System.currentTimeMillis() - fetchRequest.startTime
                        resultMap.startTime = fetchRequest.startTime
                        resultMap.code = resultCode.toLong()
                        resultMap.msg = resultMessage?:""
                        resolve.callback(resultMap)

                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A failure while building or delivering the response is reported to the
                        // same bridge request with code -1.
                        promise.callback.callbackErr(-1,"请求异常:$e")
                    }
                } else {
                    LogUtil.e(TAG,"promise is null， engine status = $destroyed")
                }
            } else {
                LogUtil.e(TAG, "other check fail")
            }
        }
    }

    private val wnsResultHandler :WnsResultCallback<JceStruct, JceStruct> =  object : WnsResultCallback<JceStruct,JceStruct>() {
        override fun onResult(
            resultCode: Int,
            resultMsg: String?,
            response: JceStruct?,
            request: JceStruct?,
            vararg other: Any?
        ) {
            if (other[0] is FetchRequestWithWns) {
                val wnsRequestWrapper = other[0] as FetchRequestWithWns
                val resultMap= HippyMap()
                resultMap.pushInt("code", resultCode)
                resultMap.pushString("response", Gson().toJson(response))
                wnsRequestWrapper.promise?.resolve(resultMap)
                // Cleared after resolving, so a repeated result for the same wrapper resolves
                // nothing.
                wnsRequestWrapper.promise = null
            } else {
                LogUtil.e("EvvivoWnsFetchDataManager", "other check fail")
            }
        }
    }
}
