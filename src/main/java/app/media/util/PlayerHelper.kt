/*
 * Sets up the player SDK with the app context, installing the log listener before initSdk, then
 * turns debug and proxy off.
 */
package app.media.util

import app.context2.AppContext
import com.tencent.thumbplayer.api.TPPlayerMgr

object PlayerHelper {
    fun initPlayer() {
        val appId = 0 // 请填写申请到的appId
        TPPlayerMgr.setOnLogListener(PlayerLogListener())
        TPPlayerMgr.initSdk(AppContext.getContext(), "", appId)

        // 设置 debug 模式
        TPPlayerMgr.setDebugEnable(false)
        TPPlayerMgr.setProxyEnable(false)
        TPPlayerMgr.setProxyServiceType(100)
    }
}
