/*
 * Uploads saved ANR reports and starts the background ANR watcher once per process. initialize
 * sets an atomic flag, uploads earlier reports if enabled, then starts AnrWatcher. uploadReports
 * loads report files, keeps the valid ones, sorts them, sends at most five and clears those five
 * only after a successful reply. Each entry point first checks CrashShield and hands any Throwable
 * to it instead of throwing.
 */
package app.anr

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import app.diag.DiagnosticsUtil
import com.facebook.internal.instrument.InstrumentData
import sdk.ReportConfig
import org.json.JSONArray
import org.json.JSONException
import settings.SettingsHelper
import shield.CrashShield
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrReportUploader {

    private val started = AtomicBoolean(false)

    @Synchronized
    @JvmStatic
    fun initialize() {
        if (CrashShield.isObjectCrashing(AnrReportUploader::class.java)) {
            return
        }
        try {
            // getAndSet lets only the first call through; later calls return even if the first one
            // failed partway.
            if (started.getAndSet(true)) {
                return
            }
            if (ReportConfig.isAnrEnabled()) {
                uploadReports()
            }
            // The watcher starts whether or not ANR reporting is enabled in ReportConfig.
            AnrWatcher.start()
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, AnrReportUploader::class.java)
        }
    }

    @VisibleForTesting
    @JvmStatic
    fun uploadReports() {
        if (CrashShield.isObjectCrashing(AnrReportUploader::class.java)) {
            return
        }
        try {
            if (SettingsHelper.isAnrReportingDisabled()) {
                return
            }
            val reportFiles = DiagnosticsUtil.getReportFiles()
            val instrumentReports = MutableList(reportFiles.size) { index ->
                InstrumentData.Builder.load(reportFiles[index])
            }
            val reportsToUpload = instrumentReports.filter { it.isValid }
            val sortedReports = reportsToUpload.sortedWith { o1, o2 -> compareReports(o1, o2) }
            val reportsToSend = JSONArray()

            // Caps the batch at five: with eight valid reports, the first five by sort order are
            // sent and three stay on disk.
            for (i in 0 until min(sortedReports.size, 5)) {
                reportsToSend.put(sortedReports[i])
            }

            DiagnosticsUtil.postRequest("anr_reports", reportsToSend) { response ->
                if (CrashShield.isObjectCrashing(AnrReportUploader::class.java)) {
                    return@postRequest
                }
                try {
                    try {
                        // Reports are cleared only when there is no error and the reply's success
                        // is true; a missing or false flag, or a JSONException, keeps them for a
                        // later upload.
                        if (response.error != null) return@postRequest
                        val success = response.jsonObject?.getBoolean("success") ?: return@postRequest
                        if (!success) {
                            return@postRequest
                        }
                        for (report in sortedReports.take(min(sortedReports.size, 5))) {
                            // Once we know for sure the report was uploaded, we can clear it
                            report.clear()
                        }
                    } catch (e: JSONException) {
                    }
                } catch (t: Throwable) {
                    CrashShield.handleThrowable(t, AnrReportUploader::class.java)
                }
            }
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, AnrReportUploader::class.java)
        }
    }

    /**
     * Returns 0 when CrashShield flags this object or compareTo throws, so the sort treats that
     * pair as equal.
     */
    private fun compareReports(o1: InstrumentData, o2: InstrumentData): Int {
        return if (CrashShield.isObjectCrashing(AnrReportUploader::class.java)) {
            0
        } else try {
            o1.compareTo(o2)
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, AnrReportUploader::class.java)
            0
        }
    }
}
