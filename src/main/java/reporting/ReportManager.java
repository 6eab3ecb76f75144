package reporting;

import com.tencent.component.utils.LogUtil;

import java.util.Map;

import evronia.config.EvroniaConfig;

/**
 * Sends the app's technical reports (load times, web view core state). The reporting service
 * can't be reached here, so each report is written to the log.
 */
public final class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();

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
    }

    public void reportX5(String eventId, Map<String, String> params) {
        LogUtil.i("ReportManager", "reportX5 " + eventId + " " + params);
    }
}
