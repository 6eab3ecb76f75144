/*
 * Half-screen variant of KaraWebView that reports lifecycle and window events to callbacks set by
 * its host. finish notifies finishCallback, setWindow forwards size and background colour to
 * windowCallback, and the start and stop loading hooks only log. The progress indicator is hidden
 * when a page finishes or when processLoadingProgress reaches 100, and is shown otherwise.
 */
package com.lordaren.aigc.android.business.debug.component.webview

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.webview.ui.KaraWebView
import webcore.IWebView
import app.style.SizeColorListener

class KaraWebviewDialogFragment : KaraWebView() {

    private val viewCache = mutableMapOf<Int, View>()
    private var finishCallback: (() -> Unit)? = null
    private var windowCallback: SizeColorListener? = null
    /**
     * The callback fires only after the base finish has run.
     */
    override fun finish() {
        super.finish()
        LogUtil.i("KaraWebView", "KaraWebviewDialogFragment finish")
        finishCallback?.invoke()
    }

    override fun onPageFinished(view: IWebView?, url: String?) {
        super.onPageFinished(view, url)
        newProgressDialog.setVisibility(View.GONE)
    }

    override fun showProcessLoading() {
        LogUtil.i("KaraWebView", "showProcessLoading:processLoadingProgress:$processLoadingProgress")
        // At 100 or more, the base loading display is skipped entirely. Below 100, the indicator
        // is made visible before delegating.
        if (processLoadingProgress >= 100) {
            newProgressDialog.setVisibility(View.GONE)
        } else {
            newProgressDialog.setVisibility(View.VISIBLE)
            super.showProcessLoading()
        }
    }

    fun clearViews() {
        viewCache.clear()
    }

    fun setFinishCallback(finishCallback: (() -> Unit)?) {
        this.finishCallback = finishCallback
    }

    fun setWindowCallback(windowCallback: SizeColorListener?) {
        this.windowCallback = windowCallback
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setWindow(hwvhg: String?, hwvhp: String?, bgColor: String?) {
        // When no callback is set, the size and colour values are dropped.
        windowCallback?.onSizeColorChanged(hwvhg, hwvhp, bgColor)
    }

    override fun startLoading(v: ViewGroup?) {
        // 半屏模式不需要展示startLoading Dialog
        LogUtil.i("KaraWebView", "#web startLoading: is half")

    }

    override fun stopLoading(v: ViewGroup?) {
        // 半屏模式不需要展示stopLoading Dialog
        LogUtil.i("KaraWebView", "#web stopLoading: is half")
    }
}
