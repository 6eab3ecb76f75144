/*
 * Routes the feedback service to its pages. The feedback and appeal pages open in the web view
 * service, with query parameters from ParamsHelper appended to a fixed base URL. Robot feedback
 * opens a Jalderel ReportPage on the top activity. init does nothing and no method changes the
 * fields, so calls can come in any order.
 */
package feedback

import android.content.Context
import login.LoginManager2
import activity.ActivityStack
import app.feedback.ParamsHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.service.feedback.IVIFeedBackService
import com.lordaren.aigc.android.component.service.jalderel.IJalderelService
import com.lordaren.modular.component.service.webview.IWebViewService
import com.google.gson.JsonObject

@Route(path = "/business_feedback/vi_feedback_service")
class VIFeedBackServiceImpl(): IVIFeedBackService {
    private var logTag: String = "VIFeedBackService"
    private val keyValue = "thneyfbvih"
    private var feedBackUrl: String = "https://support.example/activity/supportTreehole/index.html#/index?"
    private var appealUrl: String = "https://support.example/activity/supportTreehole/index.html#/faq/31b1141606214e5ea901da3aeb6e5645?"
    private var reportUrl: String = "https://reportsite.example/html/report/index.html"

    override fun init(context: Context) {
    }

    override fun openRobotFeedback(robotId: String) {
        // Jalderel pages need a host activity. Without one, this logs and returns without opening
        // anything.
        val activity = ActivityStack.getInstance().getTopActivity()
        if (activity == null) {
            LogUtil.e(logTag, "activity == null")
            return
        }
        // The page receives the robot id exactly as given, plus the current account type from
        // LoginManager2.
        val params = JsonObject().apply {
            addProperty("robotId", robotId)
            addProperty("accountType", LoginManager2.getInstance().accountType)
        }
        IJalderelService.getService().openJalderelPage(activity, "openPage", "ReportPage", params)
    }

    override fun openAppealPage() {
        // Each base URL field ends in a question mark, so the buildParams output is appended
        // directly as the query string. The full URL is logged before opening.
        val url = this.appealUrl + ParamsHelper.buildParams()
        LogUtil.i(logTag, "turnToAppealPage: $url")
        IWebViewService.getService().startUrl(url)
    }

    override fun openFeedbackPage() {
        val url = this.feedBackUrl + ParamsHelper.buildParams()
        LogUtil.i(logTag, "turnToFeedBackPage, url = $url")
        IWebViewService.getService().startUrl(url)
    }
}
