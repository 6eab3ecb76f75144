/*
 * Declares a router-provided service that takes a scheme string; the companion getter looks it up
 * by route path on every access.
 */
package com.lordaren.aigc.android.component.service.scheme

import com.alibaba.android.arouter.facade.template.IProvider
import router.Router

interface ISchemeService : IProvider {
    fun handleScheme(scheme: String)

    companion object {
        val service: ISchemeService
            get() = Router.instance()
                .build("/business_scheme/component_service")
                .navigation() as ISchemeService
    }
}
