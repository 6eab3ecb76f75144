/*
 * Report service registered at an ARouter path. Events and showReportPage go to IdGenerator, the
 * channel and launch source go to LaunchReporter's set-once setters, and init does nothing.
 */
package report

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.aigc.android.component.service.report.IVIReportService

@Route(path = "/business_report/vi_report")
class ReportServiceImpl : IVIReportService {

    override fun init(context: Context?) {

    }

    override fun reportEvent(reportKey: String, params: Map<String, String>) {
        IdGenerator.report(reportKey, params)
    }

    override fun reportChannel(channel: String?) {
        LaunchReporter.setLaunchChannel(channel)
    }

    override fun openReportFrom(from: String?) {
        LaunchReporter.setLaunchFrom(from)
    }

    override fun showReportPage() {
        IdGenerator.generate()
    }
}
