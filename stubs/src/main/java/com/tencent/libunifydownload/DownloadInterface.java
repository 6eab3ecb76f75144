// Stand-in for the maker's unified downloader (com.tencent.libunifydownload): its entry point. Each
// task downloads its URL to its file on a worker thread, over java.net, and reports through its
// IDownloadEvent.
package com.tencent.libunifydownload;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

public final class DownloadInterface {

    /** The code for success. */
    static final int OK = 1000;
    /** Codes for a call the library refuses, and for a failed transfer. */
    static final int NOT_INITIALIZED = 1001;
    static final int NOT_FOUND = 1002;
    static final int HTTP_ERROR = 1003;
    static final int IO_ERROR = 1004;

    static volatile Context context;
    static volatile InitParam param;

    private static final AtomicLong ids = new AtomicLong();
    private static final Map<String, Long> idsByUrl = new ConcurrentHashMap<>();
    private static final Map<Long, Future<?>> running = new ConcurrentHashMap<>();
    private static final ExecutorService workers = Executors.newCachedThreadPool();

    public static int initInterface(Context ctx, InitParam initParam) {
        context = ctx.getApplicationContext();
        param = initParam;
        if (initParam.logEvent != null) {
            initParam.logEvent.infoLog("initInterface appId=" + initParam.appId + " qua=" + initParam.qua);
        }
        return OK;
    }

    public static int beginDownload(TaskParam task, IDownloadEvent event, TaskIdObj id) {
        if (param == null) {
            return NOT_INITIALIZED;
        }
        long taskId = ids.incrementAndGet();
        id.taskId = taskId;
        idsByUrl.put(task.url, taskId);
        TaskInfo info = new TaskInfo(task.url, task.filePath);
        running.put(taskId, workers.submit(() -> {
            try {
                download(taskId, info, event);
            } finally {
                running.remove(taskId);
                idsByUrl.remove(task.url, taskId);
            }
        }));
        return OK;
    }

    public static int getTaskIDFromURL(String url, TaskIdObj id) {
        // A null URL (nothing was downloaded) has no task.
        Long taskId = url == null ? null : idsByUrl.get(url);
        if (taskId == null) {
            return NOT_FOUND;
        }
        id.taskId = taskId;
        return OK;
    }

    public static int removeDownload(long taskId) {
        Future<?> task = running.remove(taskId);
        if (task == null) {
            return NOT_FOUND;
        }
        task.cancel(true);
        return OK;
    }

    private static void download(long taskId, TaskInfo info, IDownloadEvent event) {
        event.onDownloadStart(taskId, info);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(info.url).openConnection();
            int code = connection.getResponseCode();
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    headers.put(header.getKey(), header.getValue().get(0));
                }
            }
            event.onHttpHeaderResp(taskId, info, code, headers);
            if (code / 100 != 2) {
                event.onDownloadFail(taskId, info, HTTP_ERROR);
                return;
            }
            long total = connection.getContentLengthLong();
            File file = new File(info.filePath);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[16 * 1024];
                long offset = 0;
                for (int n; (n = in.read(buffer)) > 0; offset += n) {
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    event.onStreamData(taskId, info, buffer, n, offset);
                    if (total > 0) {
                        event.onDownloadProgress(taskId, info, (offset + n) * 100.0 / total);
                    }
                }
            }
            event.onDownloadSuccess(taskId, info);
        } catch (Exception e) {
            if (param.logEvent != null) {
                param.logEvent.errorLog("download " + info.url + " failed: " + e);
            }
            event.onDownloadFail(taskId, info, IO_ERROR);
        }
    }
}
