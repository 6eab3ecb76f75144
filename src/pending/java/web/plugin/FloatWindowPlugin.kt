package web.plugin

import android.os.Bundle
import app.display.WebLog
import web.bridge.WebBridgePlugin

class FloatWindowPlugin : WebBridgePlugin() {

    private val pluginName = "WebGameFloatWindowPlugin"
    private val actionSetSuspension = "setSuspensionWindow"
    private val actionClearSuspension = "clearSuspensionWindow"
    private val actionPauseGlobalUgcPlayer = "pauseGlobalUGCPlayer"

    override fun getActionSet(): Set<String> {
        val actionSet = HashSet<String>()
        actionSet.add(actionSetSuspension)
        actionSet.add(actionClearSuspension)
        actionSet.add(actionPauseGlobalUgcPlayer)
        return actionSet
    }

    /**
     * Handles exactly the three names from getActionSet and returns false for any other action.
     */
    override fun onEvent(action: String, data: Bundle): Boolean {
        if (action == actionSetSuspension) {
            // Bundle.getString gives null for an absent key. These values go to the log and to
            // showFloatWindow as they are, with no check.
            val coverUrl = data.getString("cover")
            val jumpUrl = data.getString("link")
            val gameName = data.getString("gameName")
            val gameId = data.getString("gameId")
            val evvivoUrl = data.getString("evvivoUrl")
            WebLog.info(
                pluginName, "setSuspensionWindow:cover:" + coverUrl
                        + ":link:" + jumpUrl + ":gameName:" + gameName + ":gameId:" + gameId
            )
            // 打开小窗功能
            proxy.floatWindowProxy().setFloatWindowEnable(true)
            // The window is switched on before every show. evvivoUrl is forwarded here but not
            // written to the log above.
            proxy.floatWindowProxy().showFloatWindow(gameId, jumpUrl, gameName, coverUrl, null, evvivoUrl, true, 5)
            // Returning true marks the action as consumed. The page gets no callback from this
            // plugin.
            return true
        } else if (action == actionClearSuspension) {
            WebLog.info(pluginName, "clearSuspensionWindow")
            // Clear
            proxy.floatWindowProxy().clearFloatWindow()
            return true
        } else if (action == actionPauseGlobalUgcPlayer) {
            WebLog.info(pluginName, "pauseGlobalUGCPlayer")
            // 暂停UGC播放
            proxy.playerProxy().pausePlayer(0)
            return true
        }
        return false
    }
}
