/*
 * Serves the web bridge's fetch-with-buffer action. It checks the request, decodes the buffer
 * string's UTF-8 bytes with HexCodec, and passes the result to FetchDataManager, which gets the
 * action so it can answer.
 */
package webbridge.fetch

import app.fetch.FetchDataManager
import app.fetch.HexCodec
import com.lordaren.lib_webbridge.api.town.request.FetchWithBufferReq
import com.lordaren.lib_webbridge.api.town.request.FetchWithBufferRsp
import com.lordaren.lib_webbridge.api.town.request.RequestApiProxyDefault
import com.lordaren.modular.common.base.util.StringUtils2
import web.bridge.BridgeRequest

class FetchWithBufferProxy: RequestApiProxyDefault()  {
    private val fetcher = FetchDataManager()

    private fun handleFetch(action: BridgeRequest<FetchWithBufferReq?, FetchWithBufferRsp?>?) {
        // Without data or a callback there is no way to reply, so the request is dropped without
        // any response.
        if (action?.data == null || action.callback == null) {
            return
        }
        val req = action.data!!
        val fetchCmd = req.cmd
        val request_buffer = req.requestBuffer
        val timeout_ = req.wnsTimeout
        // When wnsTimeout is absent the timeout falls back to 5000.
        val timeout = timeout_?.toInt() ?: 5000

        // An empty command or buffer is reported to the callback as error -102 with an empty
        // message.
        if (StringUtils2.isEmpty(fetchCmd) || StringUtils2.isEmpty(request_buffer)) {
            action.callback!!.callbackErr(-102, "")
            return
        }
        val request_buffer_ = request_buffer.toByteArray(Charsets.UTF_8)
        val request_ = HexCodec.decode(request_buffer_)
        fetcher.requestDataWithBuffer(fetchCmd, request_, timeout, action)
    }

    override fun doActionWebandfetchWithBuffer(action: BridgeRequest<FetchWithBufferReq?, FetchWithBufferRsp?>?): Boolean {
        handleFetch(action)
        // Always returns true, even when handleFetch dropped or rejected the request.
        return true
    }
}
