package reporting;

import com.tencent.component.utils.LogUtil;

import java.util.Map;
import java.util.function.IntConsumer;

import app.report.ReportEnvStub;
import com.lordaren.rif.reporter.data.ReportData;
import com.lordaren.rif.reporter.env.ReportEnv;

import evronia.config.EvroniaConfig;
import app.wns3.WnsClientHolder;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;
import login.LoginManager2;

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
     * Uploads the WNS client's log of the last hour through its reportLog, under the signed-in
     * uid; the callback hears the answer: 0 when the servers took it (WNS code 0), else -1.
     */
    public void reportLog(callback.ReportCallback callback) {
        sendLog(code -> callback.onUploadResult(code, null));
    }

    public void uploadLog(callbacks.ReportCallback callback) {
        sendLog(code -> callback.onResult(code, null));
    }

    private void sendLog(IntConsumer answer) {
        long now = System.currentTimeMillis();
        WnsClientHolder.wnsClient.reportLog(LoginManager2.get().getUidString(), "log", "", now - LOG_SPAN, LOG_SPAN, "",
                new RemoteCallback.ReportLogCallback() {
                    @Override
                    public void onReportLogFinished(RemoteData.ReportLogArgs args, RemoteData.TransferResult result) {
                        answer.accept(result.getWnsCode() == 0 ? 0 : -1);
                    }
                });
    }
}
