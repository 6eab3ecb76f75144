/*
 * Feedback service whose upload reports the given time through ReportManager, with a one-entry map
 * holding the aisee id under aiseeId. Its reset delegates to FeedBackEntry, and init does nothing.
 */
package feedback

import android.content.Context
import app.feedback.FeedBackEntry
import app.report.ReportManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.service.feedback.IFeedBackService

@Route(path = "/feedback/service")
class FeedBackServiceImpl : IFeedBackService {
    override fun init(context: Context) {
    }

    override fun uploadFeedback(
        time: Long,
        aiseeID: String
    ) {
        val consumeData = hashMapOf<String, String>()
        consumeData["aiseeId"] = aiseeID
        ReportManager.getInstance().report(time, consumeData, null)
    }

    override fun reset() {
        FeedBackEntry.reset()
    }
}
