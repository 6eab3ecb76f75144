/*
 * Handles two page actions through contextProxy: getUserInfo, which calls getTracker, and
 * showCrossUserDialog, which parses ids from the Bundle and passes them with a ResultCallback to
 * reportPerformance. Only showCrossUserDialog returns true, while getUserInfo and unknown actions
 * fall through to false.
 */
package web.plugin

import android.os.Bundle
import app.display.NumberUtils
import org.json.JSONObject
import web.bridge.ResultCallback
import web.bridge.WebBridgePlugin

/*
获取当前用户信息
 */
class UserInfoPlugin : WebBridgePlugin() {
    private val actionShowCrossUserDialog = "showCrossUserDialog"
    private val actionGetUserInfo = "getUserInfo";

    override fun getActionSet(): Set<String> {
        val actionSet = HashSet<String>()
        actionSet.add(actionShowCrossUserDialog)
        actionSet.add(actionGetUserInfo)
        return actionSet
    }

    override fun onEvent(action: String, data: Bundle): Boolean {
        if (action == actionGetUserInfo) {
            getProxy().contextProxy.getTracker()
        } else if (action == actionShowCrossUserDialog) {
            // Each id string is parsed with a fallback: a missing or unparsable uid, rightMask or
            // anchorId becomes 0 and appId becomes -1, while roomId is passed as the raw string
            // and may be null.
            val uid = NumberUtils.parseLongOrDefault(data.getString("uid"), 0L)
            val appId = NumberUtils.parseLongOrDefault(data.getString("appId"), -1)
            val rightMask = NumberUtils.parseLongOrDefault(data.getString("rightMask"), 0)
            val anchorId = NumberUtils.parseLongOrDefault(data.getString("anchorId"), 0L)
            val showId = data.getString("roomId")
            getProxy().contextProxy.reportPerformance(data, uid, appId, rightMask, anchorId, showId, object : ResultCallback<String> {
                // On error the page still gets its callback, as {"code":-1,"msg":errMsg}.
                override fun callbackErr(errCode: Int, errMsg: String?) {
                    val rspObj = JSONObject()
                    rspObj.put("code", -1)
                    rspObj.put("msg", errMsg)
                    this@UserInfoPlugin.callback(getCallBackCmd(data), rspObj.toString())
                }

                // A success result string is forwarded unchanged; this@UserInfoPlugin is needed
                // because the anonymous object's own callback would otherwise shadow the plugin's.
                override fun callback(params: String?) {
                    this@UserInfoPlugin.callback(getCallBackCmd(data), params)
                }
            })
            return true
        }
        return false
    }

}
