// Stand-in for the maker's upload SDK (its upload manager, under the short names the app calls).
// A task reads its file, asks the app's UploadConfig.sendQnuRequest for the pre-upload (stage 0),
// whose answer comes back through f(): a JCE struct whose tag 0 is the address to send the file to.
// The file goes there by HTTP POST, in chunks that are reported as progress; then the post-upload
// (stage 1) is asked for, and its answer is handed to the config's processUploadPackageFinishRsp.
// Success, failure and cancelling go to the task's listener.
package com.lordaren.karaoke.upload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import upload.api.IdGenerator;
import upload.api.UploadConfig;
import upload.impl.DefaultIdGenerator;
import uploadlistener.UploadTaskListener;

public final class UploadManager {
    public static final int STATE_PRE_UPLOAD = 1;
    public static final int STATE_SENDING = 2;
    public static final int STATE_POST_UPLOAD = 3;
    public static final int ERROR_REQUEST = -1;
    public static final int ERROR_ANSWER = -2;
    public static final int ERROR_SEND = -3;
    private static final int TIMEOUT_SECONDS = 30;
    private static final UploadManager INSTANCE = new UploadManager();

    private final Map<Long, Task> tasks = new ConcurrentHashMap<>();
    private final IdGenerator ids = new DefaultIdGenerator();
    private ExecutorService worker;

    public static UploadManager c() {
        return INSTANCE;
    }

    /** Starts the worker the tasks run on. */
    public synchronized void d() {
        if (worker == null) {
            worker = Executors.newCachedThreadPool();
        }
    }

    /** The file name of a path. */
    public static String b(String path) {
        return new File(path).getName();
    }

    /** Starts an upload of the file at path; returns its task id. */
    public long g(boolean wholeFile, UploadConfig config, String path, String thumbPath, String mimeType, String sha1,
                  long size, int fileType, int width, int height, String uid, String accountId, String title,
                  String description, String fileName, int appId, String appKey, String appValue, int uploadType,
                  String ossKey, long ossType, UploadTaskListener listener) {
        d();
        Task task = new Task(ids.next(), config, listener, path, fileName, sha1, size);
        tasks.put(task.id, task);
        JceOutputStream req = new JceOutputStream();
        req.write(fileName, 0);
        req.write(size, 1);
        req.write(sha1, 2);
        req.write(fileType, 3);
        req.write(uid, 4);
        req.write(appId, 5);
        byte[] control = config.getControlInfoData();
        if (control != null) {
            req.write(control, 6);
        }
        req.write(uploadType, 7);
        worker.execute(() -> {
            listener.onStateChanged(task.id, STATE_PRE_UPLOAD);
            if (!config.sendQnuRequest(0, "preupload", req.toByteArray(), TIMEOUT_SECONDS)) {
                task.fail(ERROR_REQUEST, 0, "pre-upload request not sent");
            }
        });
        return task.id;
    }

    /** An answer of the app's connection to a stage's request of task taskId. */
    public static void f(long taskId, int stage, int wnsCode, int bizCode, String msg, byte[] data) {
        Task task = INSTANCE.tasks.get(taskId);
        if (task == null) {
            return;
        }
        if (wnsCode != 0 || bizCode != 0) {
            task.fail(wnsCode != 0 ? wnsCode : bizCode, bizCode, msg);
        } else if (stage == 0) {
            INSTANCE.worker.execute(() -> task.send(data));
        } else if (task.config.processUploadPackageFinishRsp(data)) {
            INSTANCE.tasks.remove(taskId);
            task.listener.onSucceed(taskId, task.size);
        } else {
            task.fail(ERROR_ANSWER, 0, "post-upload answer not accepted");
        }
    }

    /** Cancels a task: it sends no more and its listener hears onCanceled. */
    public void a(long taskId, int flag) {
        Task task = tasks.remove(taskId);
        if (task != null) {
            task.listener.onCanceled(taskId, flag, 0);
        }
    }

    private final class Task {
        final long id;
        final UploadConfig config;
        final UploadTaskListener listener;
        final String path;
        final String fileName;
        final String sha1;
        final long size;

        Task(long id, UploadConfig config, UploadTaskListener listener, String path, String fileName, String sha1, long size) {
            this.id = id;
            this.config = config;
            this.listener = listener;
            this.path = path;
            this.fileName = fileName;
            this.sha1 = sha1;
            this.size = size;
        }

        void send(byte[] preUploadAnswer) {
            String address;
            try {
                JceInputStream in = new JceInputStream(preUploadAnswer);
                address = in.readString(0, true);
            } catch (RuntimeException e) {
                fail(ERROR_ANSWER, 0, "pre-upload answer without an address");
                return;
            }
            try {
                URL url = new URL(address);
                listener.onConnected(id, url.getHost());
                listener.onStateChanged(id, STATE_SENDING);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                String contentType = config.getUploadContentType();
                connection.setRequestProperty("Content-Type", contentType != null ? contentType : "application/octet-stream");
                connection.setFixedLengthStreamingMode(size);
                byte[] buffer = new byte[8192];
                long sent = 0;
                try (InputStream file = new FileInputStream(path); OutputStream out = connection.getOutputStream()) {
                    for (int n; (n = file.read(buffer)) > 0 && tasks.containsKey(id); ) {
                        out.write(buffer, 0, n);
                        sent += n;
                        listener.onProgress(id, sent, size);
                    }
                }
                int code = connection.getResponseCode();
                connection.disconnect();
                if (!tasks.containsKey(id)) {
                    return;
                }
                if (code / 100 != 2) {
                    fail(ERROR_SEND, code, "upload answered HTTP " + code);
                    return;
                }
            } catch (Exception e) {
                fail(ERROR_SEND, 0, e.toString());
                return;
            }
            JceOutputStream req = new JceOutputStream();
            req.write(address, 0);
            req.write(fileName, 1);
            req.write(size, 2);
            req.write(sha1, 3);
            listener.onStateChanged(id, STATE_POST_UPLOAD);
            if (!config.sendQnuRequest(1, "postupload", req.toByteArray(), TIMEOUT_SECONDS)) {
                fail(ERROR_REQUEST, 0, "post-upload request not sent");
            }
        }

        void fail(int errCode, int subErrCode, String msg) {
            if (tasks.remove(id) != null) {
                listener.onFailed(id, errCode, subErrCode, msg, 0, 0, null, null);
            }
        }
    }
}
