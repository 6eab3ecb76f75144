/*
 * Queues a log upload for a message id and task id on the shared thread pool, so the WNS reporter
 * runs off the caller's thread; it also formats the current local date as yyyyMMdd.
 */
package com.lordaren.modular.component.webview.business.report;

import com.tencent.component.utils.LogUtil;
import com.tencent.threadpool.ThreadPoolProxy;

import java.text.SimpleDateFormat;
import java.util.Date;

import wns.WnsLogReporter;

public class AISeeReport {
    public static final String TAG = "AISeeReport";

    public static void reportLog(long messageId, final String taskId) {
        // reportLog returns at once, and the upload runs later on a pool thread.
        Runnable r = () -> sendLogToWns(messageId, taskId);
        ThreadPoolProxy.INSTANCE.execute(r);
    }

    private static void sendLogToWns(long messageId, String taskId) {
        LogUtil.i(TAG, "sendLogToWns, time: " + messageId);
        WnsLogReporter.getInstance().reportLog(messageId, taskId);
    }

    public static String getDate() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(new Date());
    }
}
