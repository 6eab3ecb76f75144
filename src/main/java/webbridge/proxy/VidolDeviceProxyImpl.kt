/*
 * Answers the network-type bridge action with the current network level, local IP address and
 * carrier code, converted to Long where the response needs it.
 */
package webbridge.proxy

import app.benchmark.NetworkLevel
import com.tencent.component.utils.LogUtil
import com.lordaren.lib_webbridge.api.vidol.common.DefaultRequest
import com.lordaren.lib_webbridge.api.vidol.vidolDevice.GetNetworkTypeRsp
import com.lordaren.lib_webbridge.api.vidol.vidolDevice.VidolDeviceProxyDefault
import com.lordaren.rif.reporter.util.DeviceUtil
import web.bridge.BridgeRequest

class VidolDeviceProxyImpl : VidolDeviceProxyDefault() {
    companion object {
        private const val TAG = "VirtualIdolDeviceProxyImpl"
    }

    override fun doActionVidolGetNetworkType(action: BridgeRequest<DefaultRequest?, GetNetworkTypeRsp?>?): Boolean {
        LogUtil.i(TAG, "doActionVidolGetNetworkType,req id=${action?.data?.id}")
        // Queried before the null check, so it runs even when no reply will be sent.
        val networkLevel = NetworkLevel.getNetworkLevel()
        if (action == null || action.callback == null) {
            return true
        }

        val networkTypeRsp = GetNetworkTypeRsp()
        networkTypeRsp.status = networkLevel.toLong()
        networkTypeRsp.userip = DeviceUtil.getLocalIp()
        // The carrier code is widened to Long for the response.
        networkTypeRsp.mnc = DeviceUtil.getCarrierCode().toLong()
        action.callback?.callback(networkTypeRsp)
        return true
    }
}
