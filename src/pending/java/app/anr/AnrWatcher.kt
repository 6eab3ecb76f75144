/*
 * Polls the system every 500 ms on one background thread for this app's processes that are
 * reported as not responding. For each hit it captures the main thread's state through
 * DiagnosticsUtil, drops repeats and any state that shouldReport rejects, and saves the rest as
 * InstrumentData.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import app.diag.DiagnosticsUtil
import com.facebook.internal.instrument.InstrumentData
import sdk.ReportConfig
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import shield.CrashShield

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrWatcher {

    private val appUid = Process.myUid()
    private val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * Main-thread state of the last ANR that was saved, used to skip an identical one on a later
     * poll.
     */
    private var lastReportedState = ""

    private val pollRunnable = Runnable { pollAnrState() }

    private fun pollAnrState() {
        if (CrashShield.isObjectCrashing(AnrWatcher::class.java)) {
            return
        }

        try {
            val am = ReportConfig.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            checkProcessErrors(am)
        } catch (_: Exception) {
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, AnrWatcher::class.java)
        }
    }

    @JvmStatic
    @VisibleForTesting
    fun checkProcessErrors(am: ActivityManager?) {
        if (CrashShield.isObjectCrashing(AnrWatcher::class.java)) {
            return
        }

        try {
            // A null manager or a null error list ends the check without recording anything.
            val errors = am?.processesInErrorState ?: return
            for (report in errors) {
                if (report.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING &&
                    report.uid == appUid) {
                    val anrThread = Looper.getMainLooper().thread
                    val anrThreadInfo = DiagnosticsUtil.getThreadInfo(anrThread)
                    // The repeat check runs before shouldReport, and lastReportedState changes
                    // only after a report passes both, so a rejected state is checked again on the
                    // next poll.
                    if (anrThreadInfo == lastReportedState) {
                        // Don't record the same ANR twice in a row.
                        continue
                    }
                    if (!DiagnosticsUtil.shouldReport(anrThread)) {
                        continue
                    }
                    lastReportedState = anrThreadInfo

                    val instrumentData = InstrumentData.Builder.build(report.shortMsg, anrThreadInfo)
                    instrumentData.save()
                }
            }
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, AnrWatcher::class.java)
        }
    }

    @JvmStatic
    @VisibleForTesting
    fun start() {
        if (CrashShield.isObjectCrashing(AnrWatcher::class.java)) {
            return
        }

        try {
            // The first poll runs with no delay, then every 500 ms at a fixed rate.
            scheduler.scheduleAtFixedRate(pollRunnable, 0, 500, TimeUnit.MILLISECONDS)
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, AnrWatcher::class.java)
        }
    }

}
