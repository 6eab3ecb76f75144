package app.feedback

import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.service.webview.IWebViewService

class FeedBackEntry {
     companion object {
          // 填写反馈信息的入口
          private var tag = "FeedBackEnter"
          private var entryUrl = "https://support.example/activity/supportTreehole/index.html#/index?appId=YOUR_FEEDBACK_APP_ID&data="
          private var reportUrl =  "https://report.example/html/report/index.html"

          fun openFeedBackPage() {
               // The encoded query is appended straight after "data=", so entryUrl must keep
               // ending with that parameter.
               val url = entryUrl + ParamsHelper.buildParams()
               LogUtil.i(tag, "turnToFeedBackPage, url = $url")
               IWebViewService.getService().startUrl(url)
          }
     }
}
