/*
 * Carries push metadata on an Intent and turns it into WNS push reports. attachPushExtras writes
 * the push id, send time, tag and a mapped platform id as extras, and adds the notify time only
 * for an unknown source. Each report method reads these back through parseReportData and builds a
 * PushReportItem with buildReportItem. It then stamps a report type (1, 20, 10, 3 or 2) and sends
 * the item as a one-element list through reportPushAsyn.
 */
package push.report

import android.content.Intent
import android.text.TextUtils
import app.wns.WnsManager
import com.tencent.component.utils.LogUtil
import com.tencent.wns.data.PushReportItem
import com.lordaren.modular.component.push.bean.PushInfo

object WnsPushReporter {


    fun attachPushExtras(intent: Intent?, info: PushInfo) {
        if (intent == null) {
            return
        }
        if (!TextUtils.isEmpty(info.wnsPushId)) {
            // Empty or null values are skipped, so any extra already on the intent stays;
            // non-empty values replace it.
            intent.removeExtra("wns.push_id")
            intent.putExtra("wns.push_id", info.wnsPushId)
        }

        if (!TextUtils.isEmpty(info.wnsSendTime)) {
            intent.removeExtra("wns.send_time")
            intent.putExtra("wns.send_time", info.wnsSendTime)
        }

        if (!TextUtils.isEmpty(info.wnsTag)) {
            intent.removeExtra("wns.tag")
            intent.putExtra("wns.tag", info.wnsTag)
        }

        // maps the push source to the reported platform id; 0 means no known source
        val platform: Int = when (info.from) {
            // For example, from = 2 gives platform 4, while from = 6 or 9 falls through to 0.
            2 -> 4
            3 -> 3
            4 -> 2
            5 -> 6
            7 -> 11
            8 -> 13
            10 -> 16
            else -> 0
        }

        intent.removeExtra("push_platform")
        intent.putExtra("push_platform", platform)

        // notify_time is written only for an unknown source; otherwise an earlier notify_time
        // extra is left untouched, and if none exists parseReportData reads 0.
        if (platform == 0) {
            intent.removeExtra("notify_time")
            intent.putExtra("notify_time", info.notifyTime)
        }
    }

    fun buildReportItem(reportData: WnsPushReporterData, blockedReason: Int = 0): PushReportItem {
        return PushReportItem().apply {
            strPushID = reportData.pushId
            // Null fields, from a missing intent or an unparsable send time, become 0; the string
            // fields stay null.
            iSendTime = reportData.sendTime ?: 0L
            iClientTime = reportData.clientTime ?: 0L
            strTag = reportData.tag
            iPlatform = reportData.platform ?: 0
            // Only reportBlock passes a reason; every other report keeps the default of 0.
            iBlockedReason = blockedReason
        }
    }

    fun reportArrive(intent: Intent?) {
        val reportData = parseReportData(intent)
        LogUtil.i("WnsPushReporter", "onArrive, $reportData")
        val reportItem = buildReportItem(reportData)
        reportItem.iReportType = 1
        WnsManager.wnsClient.reportPushAsyn(arrayListOf(reportItem))
    }

    fun reportArriveAlt(intent: Intent?) {
        val reportData = parseReportData(intent)
        LogUtil.i("WnsPushReporter", "onArrive, $reportData")
        val reportItem = buildReportItem(reportData)
        // Same flow as reportArrive; only the report type, 20, differs.
        reportItem.iReportType = 20
        WnsManager.wnsClient.reportPushAsyn(arrayListOf(reportItem))
    }

    fun reportBlock(intent: Intent?, blockedReason: Int) {
        val reportData = parseReportData(intent)
        LogUtil.i("WnsPushReporter", "onBlock, $reportData, blockReason = $blockedReason")
        val reportItem = buildReportItem(reportData, blockedReason)
        reportItem.iReportType = 10
        WnsManager.wnsClient.reportPushAsyn(arrayListOf(reportItem))

    }

    fun reportClick(intent: Intent?) {
        val reportData = parseReportData(intent)
        LogUtil.i("WnsPushReporter", "onClick, $reportData")
        val reportItem = buildReportItem(reportData)
        reportItem.iReportType = 3
        WnsManager.wnsClient.reportPushAsyn(arrayListOf(reportItem))
    }

    fun reportNotify(intent: Intent?) {
        val reportData = parseReportData(intent)
        LogUtil.i("WnsPushReporter", "onNotify, $reportData")
        val reportItem = buildReportItem(reportData)
        reportItem.iReportType = 2
        WnsManager.wnsClient.reportPushAsyn(arrayListOf(reportItem))
    }

    fun parseReportData(intent: Intent?): WnsPushReporterData {
        val pushId = intent?.getStringExtra("wns.push_id")
        // send_time is stored as a string, so a non-numeric value gives null instead of throwing.
        val sendTime = intent?.getStringExtra("wns.send_time")?.toLongOrNull()
        // With a null intent every field is null; with an intent, a missing client time or
        // platform reads as 0.
        val clientTime = intent?.getLongExtra("notify_time", 0L)
        val tag = intent?.getStringExtra("wns.tag")
        val platform = intent?.getIntExtra("push_platform", 0)
        return WnsPushReporterData(
                pushId = pushId,
                sendTime = sendTime,
                clientTime = clientTime,
                tag = tag,
                platform = platform)
    }
}
