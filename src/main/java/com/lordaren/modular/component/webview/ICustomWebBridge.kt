/*
 * Hook given a BaseKaraWebView and its root ViewGroup when its bridge initializes.
 */
package com.lordaren.modular.component.webview

import android.view.ViewGroup
import com.lordaren.modular.component.webview.ui.BaseKaraWebView

interface ICustomWebBridge {
    fun onBridgeInit(karaokeWebView: BaseKaraWebView, rootView: ViewGroup)
}
