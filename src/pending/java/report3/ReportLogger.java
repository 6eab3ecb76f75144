/*
 * Sends log reports over a WNS client set up once per instance. The constructor builds a
 * VersionInfo whose getters read app identity from AppInfo and IAppService on each call, and
 * registers it with the shared WnsClientHolder. reportLog then reads fields from a sheet's data,
 * fills in defaults, and chooses between the client's file-upload and plain report overloads.
 */
package report3;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.wns.client.WnsClient;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;
import com.lordaren.aigc.android.component.service.app.IAppService;

import appcore.AppInfo;

import logreport.BaseSheet;
import logreport.ReportCallback;
import logreport.Reporter;

import net.rentarex.VersionInfo;

import app.wns3.WnsClientHolder;

public class ReportLogger implements Reporter {

    public final WnsClient client;

    public ReportLogger() {
        VersionInfo config =
                new VersionInfo() {
                    @NonNull
                    @Override
                    public String getAppId() {
                        return AppInfo.getAppId();
                    }

                    @Override
                    public int getVersionCode() {
                        return AppInfo.getVersionCode();
                    }

                    @NonNull
                    @Override
                    public String getChannelId() {
                        return AppInfo.getChannelId();
                    }

                    @NonNull
                    @Override
                    public String getDeviceId() {
                        return AppInfo.getDeviceId();
                    }

                    @Override
                    public int getPlatformType() {
                        // Fixed platform type sent with every report.
                        return 2;
                    }

                    @Override
                    public int getBuildNumber() {
                        // Build number comes from the app service, not from AppInfo.
                        return IAppService.Companion.getInstance().getVersionCode();
                    }

                    @NonNull
                    @Override
                    public String getVersionName() {
                        return AppInfo.getVersionName();
                    }
                };
        client = WnsClientHolder.getInstance().initWnsClient(config);
    }

    @Override
    public void reportLog(BaseSheet sheet, final ReportCallback callback) {
        // No WNS callback is created when the caller passes none, so the report is sent without a
        // completion hook.
        RemoteCallback.ReportLogCallback reportCallback =
                callback == null
                        ? null
                        : new RemoteCallback.ReportLogCallback() {
                            @Override
                            public void onReportLogFinished(
                                    RemoteData.ReportLogArgs args,
                                    RemoteData.TransferResult result) {
                                // A WNS code of 0 maps to result 0 and any other code to -1; no
                                // data is passed back.
                                boolean isSuccess = result.getWnsCode() == 0;
                                callback.onResult(isSuccess ? 0 : -1, null);
                            }
                        };
        String uid = sheet.data.getString("uid");
        if (uid == null) {
            // Fallback user id when the sheet has no uid.
            uid = "10000";
        }
        long startTime = sheet.data.getLong("starttime");
        if (startTime <= 0) {
            startTime = System.currentTimeMillis();
        }
        long endTime = sheet.data.getLong("endtime");
        // A non-positive end time is replaced by the current time.
        if (endTime <= 0) {
            endTime = System.currentTimeMillis();
        }
        // Example: starttime 1000 and endtime 4000 give 3000 ms. If only starttime is non-positive
        // and endtime is a past positive value, start becomes now and the duration is negative. If
        // both are replaced, it is near zero.
        long duration = endTime - startTime;
        String path = sheet.data.getString("filepath");
        // A non-empty filepath selects the upload overload with path and category; otherwise the
        // overload with extra is used and no file is sent.
        if (!TextUtils.isEmpty(path)) {
            client.reportLog(
                    uid,
                    sheet.data.getString("title"),
                    sheet.data.getString("content"),
                    path,
                    sheet.data.getString("category"),
                    startTime,
                    duration,
                    reportCallback);
        } else {
            client.reportLog(
                    uid,
                    sheet.data.getString("title"),
                    sheet.data.getString("content"),
                    startTime,
                    duration,
                    sheet.data.getString("extra"),
                    reportCallback);
        }
    }
}
