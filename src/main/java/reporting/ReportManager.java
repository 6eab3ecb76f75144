package reporting;

import com.tencent.component.utils.LogUtil;

import java.util.Map;

import app.report.ReportEnvStub;
import com.lordaren.rif.reporter.data.ReportData;
import com.lordaren.rif.reporter.env.ReportEnv;

import evronia.config.EvroniaConfig;
import wns.WnsLogReporter;

/**
 * Sends the app's event reports: each is logged and, once the report task has set up the report
 * environment, handed to the rif reporter, which batches them to the data report command.
 */
public final class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();

    private static final long LOG_SPAN = 3600 * 1000L;

    private ReportManager() {
    }

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public static ReportManager get() {
        return INSTANCE;
    }

    /**
     * The device ids that the report task's OStar start (EvroniaInit) fetched and keeps.
     */
    public String getImei() {
        return EvroniaConfig.INSTANCE.getEvronia16();
    }

    public String getImei36() {
        return EvroniaConfig.INSTANCE.getEvronia36();
    }

    public void report(String eventId, Map<String, String> params) {
        LogUtil.i("ReportManager", "report " + eventId + " " + params);
        if (!(ReportEnv.getSharedInstance() instanceof ReportEnvStub)) {
            ReportData data = new ReportData(eventId);
            data.putAll(params);
            com.lordaren.rif.reporter.ReportManager.INSTANCE.report(data);
        }
    }

    public void reportX5(String eventId, Map<String, String> params) {
        LogUtil.i("ReportManager", "reportX5 " + eventId + " " + params);
    }

    /**
     * Asks the WNS log channel to upload the last hour of logs; the request is handed on at once,
     * so the callback hears 0 (sent).
     */
    public void reportLog(callback.ReportCallback callback) {
        WnsLogReporter.getInstance().reportLog(LOG_SPAN, "");
        callback.onUploadResult(0, null);
    }

    public void uploadLog(callbacks.ReportCallback callback) {
        WnsLogReporter.getInstance().reportLog(LOG_SPAN, "");
        callback.onResult(0, null);
    }
}
