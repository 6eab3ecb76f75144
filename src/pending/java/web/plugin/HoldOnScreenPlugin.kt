package web.plugin

import android.os.Bundle
import android.view.WindowManager
import app.display.WebLog
import web.bridge.WebBridgePlugin

class HoldOnScreenPlugin : WebBridgePlugin() {

    companion object {
        private const val TAG = "HoldOnScreenPlugin"
        private const val ACTION_HOLD_SCREEN_ON = "holdOnScreen"
        private const val STATUS_CLEAR_SCREEN_ON = 0
        private const val STATUS_KEEP_SCREEN_ON = 1
        private const val STATUS_KEEP_SCREEN_ON_OPEN = "HOLD_ON_SCREEN_OPEN"
        private const val STATUS_KEEP_SCREEN_ON_CLOSE = "HOLD_ON_SCREEN_CLOSE"
    }

    override fun getActionSet(): Set<String> {
        WebLog.info(TAG, "getActionSet")
        val actionSet = HashSet<String>()
        actionSet.add(ACTION_HOLD_SCREEN_ON)
        return actionSet
    }

    /**
     * The action name is never checked, so only "status" decides the branch. getInt returns 0 when
     * the key is absent, which lands in the clear branch.
     */
    override fun onEvent(action: String, data: Bundle): Boolean {
        var isConsume = false
        val status = data.getInt("status")
        when (status) {
            STATUS_CLEAR_SCREEN_ON -> {
                WebLog.info(TAG, "CLEAR_SCREEN_ON")
                // If the fragment, activity or window is null, the flag is left alone, yet CLOSE
                // is still sent to the page.
                baseFragment?.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                callback(getCallBackCmd(data), STATUS_KEEP_SCREEN_ON_CLOSE)
                isConsume = true
            }
            STATUS_KEEP_SCREEN_ON -> {
                WebLog.info(TAG, "KEEP_SCREEN_ON")
                baseFragment?.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                callback(getCallBackCmd(data), STATUS_KEEP_SCREEN_ON_OPEN)
                isConsume = true
            }
        }
        // Any status other than 0 or 1 sends no callback and returns false.
        return isConsume
    }
}
