package web.plugin

import android.os.Bundle
import app.display.WebLog
import com.lordaren.lib_webbridge.core.WebEventBridge
import util.SetUtil
import org.json.JSONObject
import web.bridge.WebBridgePlugin

class LiveNormalPlugin : WebBridgePlugin() {

    companion object {
        private const val TAG = "LiveNormalPlugin"

        private const val EVENT_isRecord_Live = "isRecordLiving"
    }

    override fun onEvent(action: String, data: Bundle): Boolean {
        var isConsume = false
        when (action) {
            EVENT_isRecord_Live -> {
                WebLog.info(TAG, "isRecord Live")
                // Sent as the strings "1" or "0" rather than a JSON boolean, so the page must
                // compare strings.
                val lRecordLiving = if (proxy.liveProxy().isRecordLiving()) "1" else "0"

                val clientData = JSONObject()
                clientData.put("isRecordLiving", lRecordLiving)

                val rspObj = JSONObject()
                rspObj.put("code", 0)
                rspObj.put("data", clientData)
                // The reply is {"code":0,"data":{"isRecordLiving":"1"|"0"}}. code is always 0
                // here, and no callback command is taken from data.
                callback(rspObj)
                isConsume = true
            }
        }
        return isConsume
    }

    override fun getActionSet(): Set<String> = SetUtil.setOf(EVENT_isRecord_Live)

    override fun onRegister(bridge: WebEventBridge) {
        super.onRegister(bridge)
        WebLog.info(TAG, "onRegister")
    }

    override fun onDestroy() {
        WebLog.info(TAG, "onDestroy")
    }
}
