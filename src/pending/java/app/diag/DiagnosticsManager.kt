/*
 * Turns on crash, error and ANR reporting, but only when ReportConfig enables reporting and
 * FeatureManager passes the matching feature. initialize asks FeatureManager about each report
 * type and sends each answer to its own handler, which returns at once when the answer is false.
 * The crash handler also gates the crash shields and the thread checker behind their own flags.
 */
package app.diag

import androidx.annotation.RestrictTo
import app.anr.AnrReportUploader
import app.diag.crash.CrashReporter
import app.diag.error.ErrorReporter
import app.diag.shield.CrashShield
import app.diag.thread.ThreadChecker
import app.sdk.ReportConfig
import com.facebook.internal.FeatureManager
import kotlin.jvm.JvmStatic

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object DiagnosticsManager {

    @JvmStatic
    fun initialize() {
        if (!ReportConfig.isEnabled()) {
            return
        }

        // 启动具体实现
        FeatureManager.checkFeature(FeatureManager.Feature.CrashReport) {
            onCrashReportChecked(it)
        }
        FeatureManager.checkFeature(FeatureManager.Feature.ErrorReport) {
            onErrorReportChecked(it)
        }
        FeatureManager.checkFeature(FeatureManager.Feature.AnrReport) {
            onAnrReportChecked(it)
        }
    }

    @JvmStatic
    fun onCrashReportChecked(enabled: Boolean) {
        if (!enabled) {
            return
        }
        // 启动崩溃上报
        CrashReporter.enable()

        // Reached only after crash reporting is enabled, so on this path the shields and the
        // thread checker never start without it.
        if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
            JavaCrashShield.enable()
            CrashShield.enable()
        }

        if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
            ThreadChecker.enable()
        }
    }

    @JvmStatic
    fun onErrorReportChecked(enabled: Boolean) {
        if (!enabled) {
            return
        }

        // 启动错误上报
        ErrorReporter.enable()
    }


    @JvmStatic
    fun onAnrReportChecked(enabled: Boolean) {
        if (!enabled) {
            return
        }

        AnrReportUploader.enable()
    }
}
