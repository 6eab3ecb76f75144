/*
 * Supplies a report environment made of empty strings, zeros and a null context, with debug
 * enabled and the release channel off. Every getter builds a fresh object on each read, including
 * a new WnsClient for uploader.
 */
package app.report

import android.content.Context
import com.tencent.wns.client.WnsClient
import com.tencent.wns.data.Client
import com.lordaren.rif.reporter.env.ReportEnv
import report2.AppReportParam
import report2.NetworkParam
import report2.ReportStorage
import java.util.concurrent.Executor

class ReportEnvStub: ReportEnv() {
    override val appId: String
        get() = ""

    override val platform: Int
        get() = 0

    override val context: Context?
        get() = null

    override val versionCode: Int
        get() = 0

    override val storage: ReportStorage
        get() = ReportStorage("", "", "", "", "")

    override val config: AppReportParam
        get() = AppReportParam("", "", 0L, "")

    override val isDebugEnabled: Boolean
        get() = true

    override val isReleaseChannel: Boolean
        get() = false

    override val uploader: NetworkParam
        get() = NetworkParam("", WnsClient(Client()))

    /**
     * runDirectly has an empty body, so every command handed to this executor is dropped without
     * being run.
     */
    override val executor: Executor
        get() = Executor { runDirectly(it) }

    companion object {
        private fun runDirectly(command: Runnable) {}
    }
}
