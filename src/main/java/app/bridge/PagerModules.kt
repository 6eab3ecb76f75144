/*
 * Each getter looks up a pager by its name and acquires one of its native modules by the name that
 * module reports, returning it as the declared type.
 */
package app.bridge

import com.tencent.kuikly.core.base.BaseObject
import com.tencent.kuikly.core.manager.PagerManager
import com.tencent.kuikly.core.module.NotifyModule
import com.tencent.kuikly.core.module.RouterModule
import com.lordaren.vikuikly.base.NetworkModule

object PagerModules: BaseObject() {

    fun getReportModule(pager: String): ReportModule {
        // The string must equal ReportModule.moduleName(); each getter below likewise depends on
        // its module's registered name.
        return PagerManager.getPager(pager).acquireModule("KKReportModule")
    }
    fun getRouterModule(pager: String): RouterModule {
        return PagerManager.getPager(pager).acquireModule("KRRouterModule")
    }

    fun getHrBridgeModule(pager: String): HrBridgeModule {
        return PagerManager.getPager(pager).acquireModule("HRBridgeModule")
    }
    fun getNetworkModule(pager: String): NetworkModule {
        return PagerManager.getPager(pager).acquireModule("KKNetworkModule")
    }

    fun getNotifyModule(pager: String): NotifyModule {
        return PagerManager.getPager(pager).acquireModule("KRNotifyModule")
    }

}
