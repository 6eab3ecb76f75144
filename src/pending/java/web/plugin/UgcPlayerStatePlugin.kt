package web.plugin

import android.os.Bundle
import app.display.WebLog
import org.json.JSONObject
import web.bridge.WebBridgePlugin

class UgcPlayerStatePlugin : WebBridgePlugin() {
    companion object {
        /**
         * Shared by every instance of the plugin and starting at 0. Each page reads whatever value
         * was written last.
         */
        var playState: Int = 0
    }

    private val pluginName = "GetUgcPlayerState"

    private val actionGetUgcPlayerState = "getUgcPlayerState"

    override fun getActionSet(): Set<String> {
        val actionSet = HashSet<String>()
        actionSet.add(actionGetUgcPlayerState)
        return actionSet
    }

    override fun onEvent(action: String, data: Bundle): Boolean {
        if (action == actionGetUgcPlayerState) {
            val clientData = JSONObject()
            clientData.put("status", playState)
            WebLog.debug(pluginName, "mPlayState: " + playState)
            val rspObj = JSONObject()
            rspObj.put("code", 0)
            rspObj.put("data", clientData)
            // Replies {"code":0,"data":{"status":playState}} as a string. code is always 0.
            callback(getCallBackCmd(data), rspObj.toString())
            return true
        }
        return false
    }
}
