/*
 * Registered with ARouter under the given path, this service opens a page. It copies router, page
 * name and page data into a PageConfig and hands that, with the activity, to
 * JalderelNativeManager; init does nothing.
 */
package brilarex

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.aigc.android.component.service.jalderel.IJalderelService
import app.page.PageConfig
import jalderel.bridge.JalderelNativeManager
import com.google.gson.JsonObject

/**
 * 打开Kuikly页面的路由服务
 */
@Route(path = "/business_jalderel/jalderel_service")
class JalderelRouterServiceImpl : IJalderelService {

    companion object {}

    override fun openJalderelPage(
        activity: Activity,
        router: String,
        pageName: String,
        pageData: JsonObject?,
    ) {
        val pageConfig = PageConfig()
        pageConfig.router = router
        pageConfig.pageName = pageName
        pageConfig.params = pageData
        JalderelNativeManager.routeToPage(activity, pageConfig)
    }

    override fun init(context: Context?) {

    }


}
