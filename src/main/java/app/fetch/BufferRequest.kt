/*
 * Wraps a byte buffer as a Request2 and sends it through WnsManager.senderManager, reporting every
 * outcome to a weakly held BufferResultListener. execute first rejects commands EvvivoRuntime does
 * not support, and it reports at once when the network is down; otherwise responseHandler relays
 * the reply or the error. Each report carries the vararg extras as one array, which callers unpack
 * from index 0.
 */
package app.fetch

import app.context2.AppContext
import app.evvivo.EvvivoRuntime
import app.wns.WnsManager
import com.tencent.karaoke.glide.utils.NetworkUtils
import net.rentarex.Request2
import net.rentarex.RequestListener2
import net.rentarex.Response2
import java.lang.ref.WeakReference

class BufferRequest(
    private val cmd: String,
    currentId: String?,
    private val requestBuffer: ByteArray,
    val listener: WeakReference<BufferResultListener>,
    vararg other: Any?
) : Request2(cmd, currentId, "") {
    /**
     * Holds the whole vararg array, not its first element, so a single extra reaches listeners as
     * a one-element array.
     */
    private var other: Any? = null

    init {
        requestType = 1
        encodedBody = requestBuffer
        this.other = other
    }

    fun execute() {
        if (!EvvivoRuntime.isSupported(cmd)) {
            listener.get()?.onResult(
                cancelCode,
                null,
                null,
                requestBuffer,
                other
            )
            return
        }
        if (NetworkUtils.isNetworkAvailable(AppContext.getContext())) {
            // senderManager is lateinit, so WnsManager.init must have run before a send; the
            // listener is only weakly held, so if it has been collected the result is dropped.
            WnsManager.senderManager.send(this, responseHandler)
        } else {
            listener.get()?.onResult(
                unknownCode,
                AppContext.getResources().getString(com.lordaren.virtual.idol.android.R.string.app_no_network),
                null,
                requestBuffer,
                other
            )
        }
    }

    private val responseHandler: RequestListener2 = object : RequestListener2 {
        override fun onReply(pRequest: Request2?, pResponse: Response2?): Boolean {
            val resultListener = listener.get()
            if (resultListener != null && pResponse != null) {
                resultListener.onResult(
                    pResponse.code,
                    pResponse.message,
                    pResponse.rawData,
                    pRequest?.encodedBody,
                    other
                )
            }
            return true
        }

        override fun onError(pRequest: Request2?, pError: Int, pMsg: String?): Boolean {
            listener.get()?.onResult(pError, pMsg, null, requestBuffer, other)
            return true
        }
    }

    fun setTimeout(timeOut: Int): BufferRequest {
        this.timeout = timeOut
        return this
    }
}
