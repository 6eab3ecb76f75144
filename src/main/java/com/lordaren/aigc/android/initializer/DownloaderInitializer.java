/*
 * Startup task that initializes the unified download library on the main thread, after common-base
 * and once accept_privacy holds. attach builds an InitParam from the app version flag, the QUA
 * string and fixed udid and uid literals, and registers this task as the library's log sink. It
 * fails startup with a RuntimeException when the library returns anything but 1000.
 */
package com.lordaren.aigc.android.initializer;

import com.tencent.libunifydownload.DownloadInterface;
import com.tencent.libunifydownload.IDownloadLogEvent;
import com.tencent.libunifydownload.InitParam;
import com.lordaren.initializer.base.TaskMode;

import appinfo.AppInfo;

import app.constants.AppConstants;

import java.util.ArrayList;
import java.util.List;

import app.init3.AppConfig2;

import init.task.Task;

public class DownloaderInitializer extends Task implements IDownloadLogEvent  {
    @Override
    public void attach(AppConfig2 appConfig, Object object) {
        String qua = AppInfo.getQua();
        // AppInfo.getQua may return null; the literal noqua is sent in its place so the builder
        // always receives a value.
        if (qua == null) {
            qua = "noqua";
        }
        InitParam.Builder builder = new InitParam.Builder()
                .appID(AppConstants.FLAG_VERSION)
                .udid("udid")
                .uid("none")
                .QUA(qua)
                .logEvent(this);
        InitParam initParam = builder.
                build();
        int ret = DownloadInterface.initInterface(appConfig.getApplication(), initParam);
        // Only 1000 is taken as success; any other code is thrown with the code in the message,
        // stopping this task.
        if (ret != 1000) {
            throw new RuntimeException("init downloader error!! error code " + ret);
        }
    }

    @Override
    public List<String> dependsOnTasks() {
        return new ArrayList<String>() {{
            add("common-base");
        }};
    }

    @Override
    public TaskMode runOnMode() {
        return TaskMode.RunOnMainThread;
    }

    @Override
    public List<String> dependsOnConditions() {
        return new ArrayList<String>() {{
            add("accept_privacy");
        }};
    }

    /**
     * All five log callbacks are empty, so messages the library sends to this sink are dropped.
     */
    @Override
    public void debugLog(String s) {

    }

    @Override
    public void infoLog(String s) {

    }

    @Override
    public void warnLog(String s) {

    }

    @Override
    public void errorLog(String s) {

    }

    @Override
    public void traceLog(String s) {

    }
}
