/*
 * Exposes application setup and the app's version code through a provider that is fetched by route
 * path.
 */
package com.lordaren.aigc.android.component.service.app

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider
import router.Router

interface IAppService : IProvider {
    fun initApplication(application: Application)


    fun getVersionCode():Int


    companion object {
        @Suppress("UNCHECKED_CAST")
        fun getService(): IAppService {
            // The cast throws if the route yields null or another type.
            return Router.getInstance().build("/app/component_service").navigation() as IAppService
        }
    }
}
