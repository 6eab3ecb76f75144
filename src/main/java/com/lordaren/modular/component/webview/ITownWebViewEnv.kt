/*
 * Hook that receives a WebBridgeImpl at bridge setup; TownWebViewApi forwards to one.
 */
package com.lordaren.modular.component.webview

import webbridge.WebBridgeImpl

interface ITownWebViewEnv {
    fun onBridgeInit(libWebBridge: WebBridgeImpl)
}
