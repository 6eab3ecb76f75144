/*
 * Singleton that forwards onBridgeInit to a replaceable ITownWebViewEnv; until setTownWebViewEnv
 * runs, the no-op TownWebviewDefault handles calls, so set the environment before bridges
 * initialize.
 */
package com.lordaren.modular.component.webview

import webbridge.WebBridgeImpl

/**
 * 小镇 webview 初始化
 *
 */

object TownWebViewApi : ITownWebViewEnv {
    var sTownWebViewEnvEnv: ITownWebViewEnv = TownWebviewDefault()

    override fun onBridgeInit(libWebBridge: WebBridgeImpl) {
        sTownWebViewEnvEnv.onBridgeInit(libWebBridge)
    }

    fun setTownWebViewEnv(evvivoEnv: ITownWebViewEnv) {
        sTownWebViewEnvEnv = evvivoEnv
    }
}
