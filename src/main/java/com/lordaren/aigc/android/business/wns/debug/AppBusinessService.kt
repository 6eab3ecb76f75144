/*
 * Registers an IAppService with the router under /appbusiness/service; init does nothing and
 * getAppVersion always returns the same fixed string.
 */
package com.lordaren.aigc.android.business.wns.debug

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.service.app.IAppService

@Route(path = "/appbusiness/service")
class AppBusinessService : IAppService {

    override fun init(context: Context?) {
    }

    override fun getAppVersion(): String {
        return "VI"
    }

}
