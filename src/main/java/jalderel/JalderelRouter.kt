package jalderel

import android.app.Activity
import com.lordaren.aigc.android.component.service.jalderel.IJalderelService
import kuiklyroute.JalderelPageRequest

/** Opens a Kuikly page of a request through the Kuikly service. */
object JalderelRouter {
    fun open(activity: Activity, request: JalderelPageRequest) {
        IJalderelService.getService().openJalderelPage(activity, request.getMethod(), request.getPageName(), request.getPageData())
    }
}
