/*
 * Represents one request as a Request2 subclass that callers configure through WnsCallBuilder and
 * send with enqueue or enqueueWithResponse. build() copies the builder's settings onto a new call.
 * When a LifecycleOwner was given, build() also registers an observer that cancels the call when
 * the owner is destroyed. Dispatch wraps a Converter and a Callback2 in a listener chosen from the
 * lifecycle and mode settings. It then passes the call to InterceptorChain unless the call was
 * already cancelled. The converter decides whether the callback receives the bare reply struct or
 * a WnsResult pairing request and response.
 */
package com.lordaren.modular.common.wns.network.call

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.wns2.CallbackListener
import app.wns2.DirectListener
import app.wns2.InterceptorChain
import app.wns2.WeakCallbackListener
import app.wns2.WnsResult
import com.qq.taf.jce.JceStruct
import mainthread.postToMainThread
import mainthread.runOnMainThread
import net.rentarex.Request2
import net.rentarex.RequestListener2
import net.rentarex.Response2
import java.util.concurrent.atomic.AtomicBoolean

class WnsCall<JceRsq : JceStruct>(
    cmd: String?,
    requestType: Int,
    canRetry: Boolean,
    isSupportPiece: Boolean,
    uid: String?,
    targetUid: String?
) : Request2(cmd, requestType, canRetry, isSupportPiece, uid, targetUid) {
    interface Formatter {
        fun formatRequest(req: JceStruct): String
        fun formatResponse(rsp: JceStruct): String
    }

    /**
     * Turns the finished request and response into the value given to Callback2.onSuccess; JceRsq
     * and JceRsp only tie the types together and convert does not use them.
     */
    interface Converter<JceRsq : JceStruct, JceRsp : JceStruct, AnyRsp> {
        fun convert(request: Request2, response: Response2): AnyRsp
    }

    class StructConverter<JceRsq : JceStruct, JceRsp : JceStruct> :
        Converter<JceRsq, JceRsp, JceRsp> {
        override fun convert(request: Request2, response: Response2): JceRsp {
            // Erased generics make this cast unchecked, so a reply of another struct type is not
            // caught here but only where the caller uses it as JceRsp.
            return response.reply as JceRsp
        }
    }

    class ResponseConverter<JceRsq : JceStruct, JceRsp : JceStruct> :
        Converter<JceRsq, JceRsp, WnsResult<JceRsq, JceRsp>> {
        override fun convert(request: Request2, response: Response2): WnsResult<JceRsq, JceRsp> {
            return WnsResult(request, response)
        }
    }

    /**
     * onFailure is generic in the request type so it can receive the call itself, while onSuccess
     * gets whatever the chosen Converter produced.
     */
    interface Callback2<AnyRsp> {
        fun <JceRsq : JceStruct> onFailure(call: WnsCall<JceRsq>, errCode: Int, errMsg: String?)
        fun onSuccess(response: AnyRsp)
    }

    var formatter: Formatter? = null

    /**
     * Atomic so that a flag set by cancel() or by the lifecycle observer is seen by any thread
     * that reads it later.
     */
    private val cancelled = AtomicBoolean(false)
    /**
     * Copied from the builder's lifeType; only the value 1 changes dispatch, and only when no
     * lifecycle observer is set.
     */
    var mode = -1
    var extra: Any? = null
    /**
     * Non-null only when the builder had a LifecycleOwner; its presence alone makes dispatch use
     * CallbackListener, overriding mode.
     */
    var lifecycleObserver: LifecycleObserver? = null

    fun cancel() {
        cancelled.set(true)
    }

    fun isCancelled(): Boolean {
        return cancelled.get()
    }

    fun <JceRsp : JceStruct, AnyRsp : Any> dispatch(
        convert: Converter<JceRsq, JceRsp, AnyRsp>,
        callback: Callback2<AnyRsp>
    ) {
        // Listener choice: observer set gives CallbackListener; otherwise mode 1 gives
        // DirectListener; any other mode, including the default -1, gives WeakCallbackListener.
        if (lifecycleObserver != null) {
            dispatchTask(CallbackListener(convert, callback))
        } else {
            if (mode == 1) {
                dispatchTask(DirectListener(convert, callback))
            } else {
                dispatchTask(WeakCallbackListener(convert, callback))
            }
        }
    }

    fun dispatchTask(callback: RequestListener2) {
        // A cancelled call returns here silently, so this class sends neither onFailure nor
        // onSuccess for it.
        if (cancelled.get()) return
        InterceptorChain.execute(this, callback)
    }


    fun <JceRsp : JceStruct> enqueue(callback: Callback2<JceRsp>) {
        // The caller receives the reply struct cast to JceRsp; enqueueWithResponse below instead
        // delivers a WnsResult holding both request and response.
        dispatch(StructConverter<JceRsq, JceRsp>(), callback)
    }

    fun <JceRsp : JceStruct> enqueueWithResponse(callback: Callback2<WnsResult<JceRsq, JceRsp>>) {
        dispatch(ResponseConverter<JceRsq, JceRsp>(), callback)
    }

    /**
     * Keeps settings in fields with defaults (requestType -1, priority 0, retryCount 0, timeout
     * 20000 ms, lifeType -1, flags 0) and applies them only in build().
     */
    class WnsCallBuilder<JceRsq : JceStruct>(cmd: String, req: JceRsq) {
        private val cmd: String
        private val req: JceRsq
        private var requestType = -1
        private var priority: Byte = 0
        private var retryCount = 0
        private var canRetry = false
        private var supportPiece = false
        private var timeout = 20000
        private var uid = ""
        private var targetUid = ""
        private var extra: Any? = null
        private var lifeType = -1
        private var lifecycleOwner: LifecycleOwner? = null
        private var formatter: Formatter? = null
        private var flags = 0

        init {
            this.cmd = cmd
            this.req = req
        }

        /**
         * 设置请求类型
         * @param requestType
         * @return WnsCallBuilder
         */
        fun setRequestType(requestType: Int): WnsCallBuilder<JceRsq> {
            this.requestType = requestType
            return this
        }

        /**
         * 设置重试次数
         * @param retryCount
         */
        fun setRetryCount(retryCount: Int): WnsCallBuilder<JceRsq> {
            this.retryCount = retryCount
            return this
        }

        fun setPriority(priority: Int): WnsCallBuilder<JceRsq> {
            // toByte keeps the low 8 bits, e.g. 300 becomes 44 and 200 becomes -56.
            this.priority = priority.toByte()
            return this
        }

        fun setType(type: Int): WnsCallBuilder<JceRsq> {
            // Stored as flags and copied to call.type in build().
            this.flags = type
            return this
        }

        /** The short form of the call's builder: the timeout in seconds (the other timeouts here are ms). */
        fun timeout(seconds: Int): WnsCallBuilder<JceRsq> = setTimeout(seconds * 1000)

        fun setTimeout(timeout: Int): WnsCallBuilder<JceRsq> {
            // Milliseconds; timeout(15) arrives here as 15000.
            this.timeout = timeout
            return this
        }

        fun setLifecycleOwner(lifecycleOwner: LifecycleOwner): WnsCallBuilder<JceRsq> {
            this.lifecycleOwner = lifecycleOwner
            return this
        }

        fun setLifeType(lifeType: Int): WnsCallBuilder<JceRsq> {
            // Becomes call.mode, where 1 selects DirectListener unless a LifecycleOwner is also
            // set.
            this.lifeType = lifeType
            return this
        }

        /**
         * Each build creates a new call, so every enqueue on the same builder sends a separate
         * request with its own lifecycle observer.
         */
        fun build(): WnsCall<JceRsq> {
            val call: WnsCall<JceRsq> = WnsCall<JceRsq>(
                cmd,
                requestType,
                canRetry,
                false,
                uid,
                targetUid
            )
            call.priority = priority
            call.extra = extra
            call.retryCount = retryCount
            call.timeout = timeout
            call.jceRequest = req
            call.type = flags
            call.supportPiece = supportPiece
            call.formatter = formatter
            call.mode = lifeType
            if (lifecycleOwner != null) {
                // 页面销毁时取消请求并移除监听
                val observer: LifecycleObserver = object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        super.onDestroy(owner)
                        // Setting the flag makes dispatchTask drop a call that has not yet reached
                        // InterceptorChain once the owner is destroyed.
                        call.cancelled.set(true)
                        // Posted to the main thread, so the removal runs after this onDestroy
                        // callback has returned.
                        postToMainThread { owner.lifecycle.removeObserver(this) }
                    }
                }
                call.lifecycleObserver = observer
                // The LifecycleRegistry in androidx requires addObserver on the main thread; the
                // observer is already stored on the call, so dispatch picks CallbackListener even
                // if registration runs later.
                runOnMainThread { lifecycleOwner?.lifecycle?.addObserver(observer) }
            }
            return call
        }

        fun <JceRsp : JceStruct> enqueue(callback: Callback2<JceRsp>) {
            // The built call is not returned, so the caller can cancel it only through the
            // lifecycle owner.
            build().enqueue(callback)
        }

        fun <JceRsp : JceStruct> enqueueWithResponse(callback: Callback2<WnsResult<JceRsq, JceRsp>>) {
            build().enqueueWithResponse(callback)
        }

    }

    companion object {
        @JvmStatic
        fun <JceRsq : JceStruct> newBuilder(cmd: String, req: JceRsq): WnsCallBuilder<JceRsq> {
            return WnsCallBuilder<JceRsq>(cmd, req)
        }

        @JvmStatic
        fun <JceRsq : JceStruct> with(cmd: String, req: JceRsq): WnsCallBuilder<JceRsq> = newBuilder(cmd, req)
    }
}
