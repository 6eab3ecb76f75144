/*
 * Opens the feedback page in the in-app web view. openFeedBackPage appends the query built by
 * ParamsHelper to the fixed entry address, logs the full address and passes it to the web view
 * service.
 */
package app.feedback

import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.service.webview.IWebViewService

class FeedBackEntry {
     companion object {
          // 填写反馈信息的入口
          private var tag = "FeedBackEnter"
          private var entryUrl = "https://support.example/activity/supportTreehole/index.html#/index?"
          private var reportUrl =  "https://report.example/html/report/index.html"

          fun openFeedBackPage() {
               // ParamsHelper's query (appId and data) is appended straight after the "?".
               val url = entryUrl + ParamsHelper.buildParams()
               LogUtil.i(tag, "turnToFeedBackPage, url = $url")
               IWebViewService.getService().startUrl(url)
          }
     }
}
