/*
 * When context.getName() equals the application's package name, attach does five things: it
 * registers an OkHttp-based upload delegate with EvroniaInit, starts Evronia with app version,
 * channel and Android ID, starts Beacon, installs the shared ReportEnv and adds a login listener.
 * For any other name it does nothing. The delegate is registered before init is called. The IDs
 * that Evronia hands back go to Beacon and are spliced into DeviceDash's cached device info
 * through reflection on its mDeviceInfo field.
 */
package com.lordaren.aigc.android.business.report.initializer;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.base.os.info.DeviceDash;
import com.tencent.beacon.event.open.BeaconConfig;
import com.tencent.beacon.event.open.BeaconReport;
import com.tencent.component.utils.LogUtil;
import com.lordaren.aigc.android.business.report.beacon.EvroniaInit;
import com.lordaren.initializer.base.TaskMode;
import com.lordaren.modular.component.service.privacy.IPrivacyService;
import com.lordaren.rif.reporter.env.ReportEnv;

import report2.NetworkParam;
import report2.AppReportParam;
import report2.ReportStorage;

import report.ReportSource;

import appinfo.AppInfo;

import privacy.PrivacyManager;

import app.context2.AppContext;

import app.wns.WnsManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;

import login.LoginResult;
import login.LoginListener;
import login.LoginManager2;

import init.task.Task;

import app.init3.AppConfig2;

/**
 * Startup task wiring Evronia, Beacon and the shared ReportEnv. It runs on the main thread after
 * "common-base" and only once "accept_privacy" holds.
 */
public class ReportInitializer extends Task {

    @Override
    public void attach(@NonNull AppConfig2 context, @Nullable Object config) {
        Context application = context.getApplication();
        if (!application.getPackageName().equals(context.getName())) {
            return;
        }
        // The delegate arguments map onto the request as follows: url is the target, postData
        // becomes the headers, host is parsed as the media type and reportVersion becomes the
        // body.
        EvroniaInit.INSTANCE.registerDelegate(
                new Function5<String, Map<String, String>, String, String, Function2<? super Boolean, ? super String, Unit>, Unit>() {
                    @Override
                    public Unit invoke(String url, Map<String, String> postData, String reportVersion, String host, Function2<? super Boolean, ? super String, Unit> function) {
                        // Each upload gets a new client, and the call is enqueued, so the delegate
                        // returns before any result arrives and reports it later through function.
                        OkHttpClient client = new OkHttpClient();
                        // In OkHttp 3, parse returns null for a malformed string, and contentType
                        // then declares no type.
                        MediaType mediaType = MediaType.parse(host);
                        RequestBody requestBody = new RequestBody() {
                            @Nullable
                            @Override
                            public MediaType contentType() {
                                return mediaType;
                            }

                            @Override
                            public void writeTo(@NonNull BufferedSink bufferedSink) throws IOException {
                                // A null reportVersion is written as the text null because of the
                                // string concatenation.
                                bufferedSink.writeUtf8("" + reportVersion);
                            }
                        };

                        Request request = (new Request.Builder())
                                .url(url)
                                .headers(Headers.of(postData)).post(requestBody)
                                .build();

                        client.newCall(request).enqueue(new Callback() {

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                String content = null;
                                // A failed body read leaves content null but still reports
                                // response.isSuccessful(), so a 200 with an unreadable body yields
                                // (true, null).
                                if (response != null && response.body() != null) {
                                    try {
                                        content = response.body().string();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                function.invoke(response.isSuccessful(), content);
                                // The response is closed only after function returns.
                                response.close();

                            }

                            @Override
                            public void onFailure(Call call, IOException e) {
                                // A network failure reports (false, null).
                                function.invoke(false, null);
                            }
                        });
                        return null;
                    }
                }
        );
        // The callback receives evronia and qimei36, passes them to Beacon, and appends qimei36 to
        // the device info.
        EvroniaInit.INSTANCE.init((Application) application.getApplicationContext(),
                AppInfo.getAppVersion(), AppInfo.getChannelId(), PrivacyManager.getService().getPrivateInfo(IPrivacyService.PrivateInfoType.ANDROID_ID)
                , (evronia, qimei36) -> {
                    return setEvroniaAndDeviceInfo(evronia, qimei36);
                });

        // beacon 初始化
        BeaconConfig beaconConfig = BeaconConfig.builder()
                .setAndroidID(PrivacyManager.getService().getPrivateInfo(IPrivacyService.PrivateInfoType.ANDROID_ID))
                .setModel(PrivacyManager.getService().getPrivateInfo(IPrivacyService.PrivateInfoType.MODEL))
                .build();
        BeaconReport beaconReport = BeaconReport.getInstance();
        beaconReport.setAppVersion(AppInfo.getAppVersion());
        beaconReport.setCollectProcessInfo(false);
        beaconReport.setLogAble(false);
        beaconReport.setChannelID(AppInfo.getChannelId());
        // The same key string is passed to setUserID on login.
        beaconReport.start(context.getApplication(), "YOUR_BEACON_APP_KEY", beaconConfig);
        // Each ReportEnv method builds its result anew on every call: getConfig makes a fresh
        // random UUID and getExecutor a new single-thread executor every time.
        ReportEnv.setSharedInstance(new ReportEnv() {
            @Override
            public int getPlatform() {
                // Platform codes: "QQ" gives 1 and "微信" gives 2. Anything else gives 3, and that
                // includes null, because the literals are compared first.
                if ("QQ".equals(LoginManager2.getInstance().getLoginPlatform())) {
                    return 1;
                } else if ("微信".equals(LoginManager2.getInstance().getLoginPlatform())) {
                    return 2;
                }
                return 3;
            }

            @NonNull
            @Override
            public AppReportParam getConfig() {
                // Fields in order: the version as text, the QUA, the constant 11 that
                // getVersionCode also returns, the channel, and a random UUID.
                return new AppReportParam(
                        String.valueOf(AppInfo.getAppVersion()),
                        AppInfo.getQua(),
                        11L,
                        AppInfo.getChannelId(),
                        UUID.randomUUID().toString()
                );
            }

            @NonNull
            @Override
            public ReportStorage getStorage() {
                return new ReportStorage(
                        ReportSource.getSource(),
                        AppInfo.getManufacturer(),
                        AppInfo.getOsVersion(),
                        AppInfo.getDeviceModel(),
                        AppInfo.getDeviceId());
            }


            @Override
            public boolean isDebug() {
                // Always true, independent of isDebugEnabled, which follows AppContext.
                return true;
            }


            @NonNull
            @Override
            public Context getContext() {
                return AppContext.getContext();
            }

            @Override
            public int getVersionCode() {
                return 11;
            }

            @NonNull
            @Override
            public NetworkParam getUploader() {
                // Pairs the string "vi" with the client held by WnsManager.
                return new NetworkParam("vi", WnsManager.INSTANCE.getWnsClient());
            }

            @NonNull
            @Override
            public Executor getExecutor() {
                return Executors.newSingleThreadExecutor();
            }

            @NonNull
            @Override
            public String getAppId() {
                return LoginManager2.getInstance().getAppKey();
            }

            @Override
            public boolean isDebugEnabled() {
                return AppContext.isDebugEnabled();
            }

            @Override
            public boolean isReleaseChannel() {
                return LoginManager2.getInstance().isReleaseBuild();
            }
        });

        LoginManager2.getInstance().addLoginListener(new LoginListener() {
            @Override
            public void onLoginSuccess(LoginResult result) {
                // Runs on each successful login; logout leaves the Beacon user ID as it was.
                BeaconReport.getInstance().setUserID("YOUR_BEACON_APP_KEY", String.valueOf(LoginManager2.getInstance().getUserId()));
            }

            @Override
            public void onLogoutSuccess() {

            }
        });
    }

    /**
     * Returns null to fill the Kotlin Unit result that the init callback passes back.
     */
    private Unit setEvroniaAndDeviceInfo(String evronia, String qimei36) {
        BeaconReport.getInstance().setEvronia(evronia, qimei36);
        LogUtil.i("ReportInitializer", "setDeviceInfoQ36=" + qimei36);
        appendQimei36(qimei36);
        return null;
    }

    public final void appendQimei36(String qimei36) {
        // This repeats the log line written in setEvroniaAndDeviceInfo, so each callback logs the
        // ID twice.
        LogUtil.i("ReportInitializer", "setDeviceInfoQ36=" + qimei36);
        // A null or empty ID leaves the device info unchanged.
        if (qimei36 == null || qimei36.equals("")) {
            return;
        }

        Class<?> aClass = DeviceDash.getInstance().getClass();
        // The refresh runs before the read, so the suffix goes onto whatever value
        // updateDeviceInfo leaves in the field; e.g. info X and ID Q become X&qimei36=Q, and a
        // null field becomes null&qimei36=Q.
        DeviceDash.getInstance().updateDeviceInfo();
        try {
            Field field = aClass.getDeclaredField("mDeviceInfo");
            field.setAccessible(true);
            String string = (String) field.get(DeviceDash.getInstance());
            String str = string + "&qimei36=" + qimei36;
            LogUtil.i("ReportInitializer", "deviceinfo=" + str);
            field.set(DeviceDash.getInstance(), str);
        } catch (Throwable e) {
            LogUtil.e("ReportInitializer", "e:" + e.toString());
        }
    }

    @NonNull
    @Override
    public List<String> dependsOnTasks() {
        return new ArrayList<String>() {
            {
                add("common-base");
            }
        };
    }

    @NonNull
    @Override
    public TaskMode runOnMode() {
        return TaskMode.RunOnMainThread;
    }

    @NonNull
    @Override
    public List<String> dependsOnConditions() {
        return new ArrayList<String>() {
            {
                add("accept_privacy");
            }
        };
    }
}
