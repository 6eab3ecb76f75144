/*
 * Serves the fetch-with-buffer bridge action. It checks that the command and request buffer are
 * present, decodes the buffer with HexCodec and hands the request to VirtualEvvivoFetchDataManager
 * together with the original action and a timeout.
 */
package webbridge.proxy

import app.fetch.HexCodec
import com.tencent.component.utils.LogUtil
import com.lordaren.lib_webbridge.api.vidol.fetch.FetchApiProxyDefault
import com.lordaren.lib_webbridge.api.vidol.fetch.FetchWithBufferReq
import com.lordaren.lib_webbridge.api.vidol.fetch.FetchWithBufferRsp
import com.lordaren.modular.common.base.util.StringUtils2
import fetch.evvivo.VirtualEvvivoFetchDataManager
import web.bridge.BridgeRequest

class FetchWithBufferProxyImpl : FetchApiProxyDefault() {
    private val sender = VirtualEvvivoFetchDataManager()

    override fun doActionFetchWithBuffer(action: BridgeRequest<FetchWithBufferReq, FetchWithBufferRsp>?): Boolean {
        LogUtil.i(TAG, "doActionFetchWithBuffer")
        sendFetchWithBuffer(action)
        // Reports the action as handled even when validation stops it.
        return true
    }

    fun sendFetchWithBuffer(action: BridgeRequest<FetchWithBufferReq, FetchWithBufferRsp>?) {
        val data = action?.data
        val callback = action?.callback
        // Returns without any reply when the action, its data or its callback is null.
        if (action == null || data == null || callback == null) {
            return
        }
        val cmd = data.cmd
        val requestBuffer = data.requestBuffer
        // The timeout falls back to 5000 when the request gives none.
        val timeOut = data.wnsTimeout ?: 5000L

        if (StringUtils2.isEmpty(cmd) || StringUtils2.isEmpty(requestBuffer)) {
            // Either field empty answers with error code -102 and an empty message.
            callback.callbackErr(-102, "")
        } else {
            val hexData = HexCodec.decode(requestBuffer.toByteArray())
            // The Long timeout is narrowed with toInt before it is passed on.
            sender.requestDataWithBuffer(cmd, hexData, timeOut.toInt(), action)
        }
    }

    companion object {
        private const val TAG = "FetchWithBufferProxyImp"
    }
}
