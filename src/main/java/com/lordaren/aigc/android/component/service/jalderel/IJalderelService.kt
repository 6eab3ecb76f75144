/*
 * Declares a provider that opens a Jalderel page from an activity, given a router, a page name and
 * optional JSON data. getService looks it up by route path.
 */
package com.lordaren.aigc.android.component.service.jalderel

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.google.gson.JsonObject
import router.Router

/**
 * Kuikly模块service
 */
interface IJalderelService : IProvider {
    fun openJalderelPage(activity: Activity, router: String, pageName: String, pageData: JsonObject?)

    companion object {
        fun getService(): IJalderelService {
            // This path must match the provider's registered route. Otherwise the cast throws.
            return Router.getInstance()
                .build("/business_jalderel/jalderel_service")
                .navigation() as IJalderelService
        }
    }
}
