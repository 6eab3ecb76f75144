/*
 * Web view provider contract. getService looks the provider up by the /webview/service route and
 * casts the result, so a null navigation result fails at the non-null cast.
 */
package com.lordaren.modular.component.service.webview

import com.alibaba.android.arouter.facade.template.IProvider
import router.Router

interface IWebViewService : IProvider {
    companion object {
        fun getService() = Router
            .getInstance()
            .build("/webview/service")
            .navigation() as IWebViewService;
    }

    /** 打开webview 页面 **/
    fun startUrl(url: String)

    /** 同步cookie数据到webview **/
    fun sync()

    /** 设置webview 缓存的cookie key:url, value:cookies **/
    fun setCookie(key: String, value: String?)
}
