/*
 * No-op ITownWebViewEnv that TownWebViewApi uses by default, leaving the bridge untouched.
 */
package com.lordaren.modular.component.webview

import webbridge.WebBridgeImpl

internal class TownWebviewDefault : ITownWebViewEnv {
    override fun onBridgeInit(libWebBridge: WebBridgeImpl) {
    }
}
