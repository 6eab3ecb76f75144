/*
 * Builds and submits a log report sheet. It flushes the wns client log, then fills a ShareSheet
 * with the user id, a title, a time window and a text block of app and device details. The recent
 * log files found by LogCollector are zipped into one pack, which is attached by path. The static
 * block registers a ReportLogger for ShareSheet once, when the class loads. The two wrappers only
 * choose the time window and pass no extra fields.
 */
package app.logreport;

import com.tencent.wns.client.WnsClientLog;
import com.tencent.wns.diagnosis.data.ZipUtil;

import report.BaseSheet;
import report.ReportCallback;
import report.ReportCenter;

import clock.ReportClock;

import report3.ReportLogger;

import ui.sheet.ShareSheet;

import appinfo.AppInfo;
import device.DeviceInfo;
import login.LoginManager2;
import app.context2.AppContext;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public class LogReporter {
    static {
        ReportCenter.register(ShareSheet.class, new ReportLogger());
    }

    /**
     * 立即发送日志上传单
     */
    public static void sendReport(long recent, Map<String, String> extend, final ReportCallback reportCallback) {
        // Flushing first lets buffered wns log output reach the files that are zipped below.
        WnsClientLog.getInstance().flush();
        BaseSheet sheet;
        String uid = LoginManager2.getInstance().getUid();
        String title = AppInfo.getTitlePrefix() + "-" + uid;
        String quaInfo = AppInfo.getQua();
        String deviceInfo = DeviceInfo.getInfo();
        String reportTime = ReportClock.getReportTime();

        // An aiseeId in extend is added to the end of the title, giving prefix-uid-aiseeId.
        if(extend != null && extend.containsKey("aiseeId")){
            title += "-" + extend.get("aiseeId");
        }

        long endtime = System.currentTimeMillis();
        // The window ends now and reaches back recent ms. For example, 86,400,000 covers the last
        // day.
        long starttime = endtime - recent;
        String content = "Uid:" + uid + "\n" +
                "QUA:" + quaInfo + "\n" +
                "DeviceInfo:" + deviceInfo + "\n" +
                "ReportTime:" + reportTime + "\n";
        sheet = new ShareSheet();
        sheet.params.putString("uid", uid);
        sheet.params.putString("title", title);
        sheet.params.putLong("starttime", starttime);
        sheet.params.putLong("endtime", endtime);
        sheet.params.putString("content", content);
        sheet.params.putString("category", "log.zip");

        ArrayList<String> logList = new ArrayList<>();
        LogCollector collector = new LogCollector();
        // setMaxAge takes an int, so the age is capped at Integer.MAX_VALUE to keep a large recent
        // from wrapping to a negative value on the cast.
        collector.setMaxAge((int) Math.min(recent, Integer.MAX_VALUE));
        // A mask of -1 sets every bit, which selects every log kind.
        logList = collector.collectLogPaths(-1);

        if(logList.size() > 0) {
            try {
                String logPackPath = AppContext.getStorageDir().getAbsolutePath() + File.separator + "log_pack.zip";
                File packFile = new File(logPackPath);
                // Deleting any earlier pack keeps the length check below from seeing a file left
                // by a previous report.
                packFile.delete();
                String[] logPaths = logList.toArray(new String[logList.size()]);
                ZipUtil.zip(logPaths, logPackPath);
                // The path is attached only when zipping produced a non-empty file. If zipping
                // throws, the sheet is still submitted, just without a file.
                if(packFile.length() > 0)
                    sheet.params.putString("filepath", logPackPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ReportCenter.submit(sheet, reportCallback);
    }

    /**
     * 立即发送日志上传单，包含最近的日志。
     * @param recent 要包含日志的时间范围
     * @param reportCallback 回调接口
     */
    public static void sendRecentReport(long recent, final ReportCallback reportCallback) {
        // A null extend means no aiseeId is added to the title.
        sendReport(recent, null, reportCallback);
    }

    /**
     * 立即发送日志上传单，使用默认的时间范围。
     * @param reportCallback 回调接口
     */
    public static void sendDailyReport(final ReportCallback reportCallback) {
        // Passes 1 * 24 * 60 * 60 * 1000 = 86,400,000 milliseconds as recent.
        sendRecentReport(1 * 24 * 60 * 60 * 1000L, reportCallback);
    }
}
