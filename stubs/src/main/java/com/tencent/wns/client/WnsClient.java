/*
 * Stand-in for the WNS client SDK's (com.tencent.wns) client. Requests go to the in-process
 * backend (see WnsServiceHost). Once started, it takes the backend's pushes and hands them to
 * each com.tencent.wns.ipc.PushReceiver subclass that the app's manifest declares as a service,
 * and hands its observers the servers' config, which the backend serves as command "wns.get_config".
 */
package com.tencent.wns.client;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.util.Log;

import backend.Backend;

import com.qq.taf.jce.JceInputStream;
import com.tencent.wns.client.inte.WnsService;
import com.tencent.wns.data.Client;
import com.tencent.wns.data.PushData;
import com.tencent.wns.data.PushReportItem;
import com.tencent.wns.ipc.PushReceiver;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;
import com.tencent.wns.service.WnsGlobal;
import com.tencent.wns.transfer.SenderManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class WnsClient extends WnsServiceHost implements WnsService {
    /** The client made last, for code that reaches the service without holding a client. */
    public static volatile WnsService Instance;

    public final Client client;
    public final SenderManager senderManager = new SenderManager(this);
    private final List<WnsObserver> observers = new CopyOnWriteArrayList<>();
    private volatile List<PushReceiver> receivers;
    private final Backend.PushSink pushSink = (time, data) -> deliverPush(new PushData[]{new PushData(time, data, false)});
    private volatile boolean started;
    private volatile boolean backgroundMode;
    private volatile String debugServer;

    public WnsClient(Client client) {
        this.client = client;
        WnsGlobal.setClient(client);
        Instance = this;
    }

    public void addObserver(WnsObserver observer) {
        observers.add(observer);
    }

    /** Connects to the backend: from here on its pushes reach the app's push receivers. */
    public boolean startService(OnServiceStartListener listener) {
        Backend.connect(pushSink);
        started = true;
        if (listener != null) {
            listener.onServiceStarted(ServiceStartResult.Success);
        }
        for (WnsObserver observer : observers) {
            observer.onServiceConnected(System.currentTimeMillis());
        }
        // The config: a JCE map of section -> UniAttribute (key -> value).
        send(new Backend.Call("wns.get_config", null, null), 0, result -> {
            if (result.getWnsCode() == 0 && result.getBizCode() == 0 && result.getBizBuffer() != null) {
                Map<String, byte[]> sample = new HashMap<>();
                sample.put("", new byte[0]);
                @SuppressWarnings("unchecked")
                Map<String, byte[]> config = (Map<String, byte[]>) new JceInputStream(result.getBizBuffer()).read(sample, 0, true);
                for (WnsObserver observer : observers) {
                    observer.onConfigUpdate(config);
                }
            }
        });
        return true;
    }

    public boolean isServiceAvailable() {
        return started;
    }

    /** Renews the login key as command "wns.refresh_wkey", which the backend does not serve: it answers the unknown-command error, which nothing here waits for. */
    public void refreshWKey(String lastKey) {
        send(new Backend.Call("wns.refresh_wkey", null, lastKey == null ? null : lastKey.getBytes()), 0, result -> {
        });
    }

    /** Sends a push vendor's token for the user as command "wns.set_push_token", which the backend does not serve: it answers the unknown-command error, which nothing here waits for. */
    public void setXiaoMiId(long uid, String token) {
        setPushToken("xiaomi", uid, token);
    }

    public void setHuaweiId(long uid, String token) {
        setPushToken("huawei", uid, token);
    }

    public void setOppoId(long uid, String token) {
        setPushToken("oppo", uid, token);
    }

    public void setVivoId(long uid, String token) {
        setPushToken("vivo", uid, token);
    }

    private void setPushToken(String vendor, long uid, String token) {
        send(new Backend.Call("wns.set_push_token", String.valueOf(uid), (vendor + ":" + token).getBytes()), 0, result -> {
        });
    }

    void deliverPush(PushData[] data) {
        for (PushReceiver receiver : findReceivers()) {
            receiver.onPushReceived(data);
        }
    }

    private List<PushReceiver> findReceivers() {
        if (receivers == null) {
            List<PushReceiver> found = new ArrayList<>();
            Application app = ActivityThread.currentApplication();
            try {
                ServiceInfo[] services = app.getPackageManager()
                        .getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
                if (services != null) {
                    for (ServiceInfo service : services) {
                        Class<?> type = Class.forName(service.name, true, app.getClassLoader());
                        if (PushReceiver.class.isAssignableFrom(type)) {
                            found.add((PushReceiver) type.getDeclaredConstructor().newInstance());
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("WnsClient", "push receivers not found", e);
            }
            receivers = found;
        }
        return receivers;
    }

    @Override
    public int sendRequest(String cmd, int timeout, String traceId, byte[] buffer, RemoteCallback.TransferCallback callback) {
        RemoteData.TransferArgs args = new RemoteData.TransferArgs();
        args.setCommand(cmd);
        args.setTimeout(timeout);
        args.setTraceId(traceId);
        args.setBusiData(buffer);
        transfer(args, callback);
        return 0;
    }

    /** Points the client at a test server; the in-process backend serves every setting alike. */
    public void setDebugIp(String serverJson, int port) {
        debugServer = serverJson == null ? null : serverJson + ";" + port;
    }

    /** Sends the user's push switch as command "wns.set_push_state", which the backend does not serve: it answers the unknown-command error, which nothing here waits for. */
    public void setPushState(long uid, boolean enabled) {
        send(new Backend.Call("wns.set_push_state", String.valueOf(uid), (enabled ? "1" : "0").getBytes()), 0, result -> {
        });
    }

    public void setBackgroundMode(boolean background) {
        backgroundMode = background;
    }

    /** Sends the device's language and model as command "wns.update_device_infos", which the backend does not serve: it answers the unknown-command error, which nothing here waits for. */
    public void updateDeviceInfos() {
        String info = "language=" + java.util.Locale.getDefault().toLanguageTag() + "&model=" + android.os.Build.MODEL;
        send(new Backend.Call("wns.update_device_infos", null, info.getBytes()), 0, result -> {
        });
    }

    public boolean isNetV6() {
        return false;
    }

    /** Reports pushes that arrived or were clicked, one line per item, as command "wns.report_push", which the backend does not serve: it answers the unknown-command error, which nothing here waits for. */
    public void reportPushAsyn(ArrayList<PushReportItem> items) {
        StringBuilder lines = new StringBuilder();
        for (PushReportItem item : items) {
            lines.append(item.strPushID).append(',').append(item.iReportType).append(',').append(item.iPlatform).append(',')
                    .append(item.iSendTime).append(',').append(item.iClientTime).append(',').append(item.strTag).append('\n');
        }
        send(new Backend.Call("wns.report_push", null, lines.toString().getBytes()), 0, result -> {
        });
    }

    /**
     * Uploads a log report as command "wns.report_log", under the uid: the body is the file at path.
     * The backend keeps the log for the user; its refusal comes back as the WNS code, as from the
     * servers' log channel.
     */
    public void reportLog(String uid, String title, String content, String path, String category,
                          long startTime, long duration, RemoteCallback.ReportLogCallback callback) {
        byte[] log = null;
        try {
            log = java.nio.file.Files.readAllBytes(new java.io.File(path).toPath());
        } catch (java.io.IOException | RuntimeException e) {
            Log.w("WnsClient", "reportLog can't read " + path + ": " + e);
        }
        reportLog(uid, title, log, callback);
    }

    /** Uploads this client's log lines (WnsClientLog) of the window from startTime for duration ms, as above. */
    public void reportLog(String uid, String title, String content, long startTime, long duration,
                          String extra, RemoteCallback.ReportLogCallback callback) {
        reportLog(uid, title, WnsClientLog.window(startTime, duration).getBytes(java.nio.charset.StandardCharsets.UTF_8), callback);
    }

    private void reportLog(String uid, String title, byte[] log, final RemoteCallback.ReportLogCallback callback) {
        final RemoteData.ReportLogArgs args = new RemoteData.ReportLogArgs();
        args.uid = uid;
        args.title = title;
        send(new Backend.Call("wns.report_log", uid, log), 0, result -> {
            if (callback != null) {
                int code = result.getWnsCode() != 0 ? result.getWnsCode() : result.getBizCode();
                callback.onReportLogFinished(args, new RemoteData.TransferResult(code, result.getBizCode(), result.getBizMsg(), result.getBizBuffer()));
            }
        });
    }
}
