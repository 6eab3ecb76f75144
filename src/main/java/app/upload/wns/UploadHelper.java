/*
 * Process-wide entry point that starts and cancels file uploads through UploadManager, binding
 * each upload to a WnsUploadTask that sends its requests. setConfig stores the upload type and
 * account id that later uploadFile calls forward, so it should run first; until then the type is 0
 * and the account id is null. uploadFile hashes and sizes the file, hands everything to the
 * manager and writes the returned id back into the task while holding the task's lock.
 */
package app.upload.wns;

import android.text.TextUtils;

import com.lordaren.karaoke.upload.UploadManager;

import java.io.File;

import upload.api.UploadLogger;
import uploadlistener.UploadTaskListener;
import upload.log.FileUtils2;
import upload.log.UploadGlobals;

public class UploadHelper {

    public static UploadHelper instance;

    public final UploadManager uploadManager;

    public int uploadType = 0;
    public String accountId;

    public UploadHelper() {
        this.uploadManager = UploadManager.c();
        this.uploadManager.d();
    }

    public static UploadHelper getInstance() {
        if (instance == null) {
            synchronized (UploadHelper.class) {
                // Checked again under the class lock so two callers racing past the first check do
                // not both construct a helper.
                if (instance == null) {
                    instance = new UploadHelper();
                }
            }
        }
        return instance;
    }

    public void setConfig(int uploadType, String accountId, UploadLogger sdkLogger) {
        this.uploadType = uploadType;
        this.accountId = accountId;
        // A null logger leaves the current log sink in place rather than clearing it.
        if (sdkLogger != null) UploadGlobals.setLogSink(sdkLogger);
    }

    /**
     * 上传文件
     *
     * @return 上传任务 id，参数无效时返回 -1
     */
    public long uploadFile(String filePath, int fileType, int appId, String appKey, String appValue,
                           WnsUploadTask listener, String ossKey, long ossType, UploadTaskListener fragment) {
        // Returns -1 without starting anything when the path is null or empty, or when either
        // listener is null.
        if (!TextUtils.isEmpty(filePath) && listener != null && fragment != null) {
            File file = new File(filePath);
            String hash = FileUtils2.hashFile(file).getSha1();
            long fileSize = file.length();
            String fileName = UploadManager.b(filePath);
            // The task may be answered before g returns: its answers wait for the id (WnsUploadTask reads it
            // under the listener's lock).
            synchronized (listener) {
                long taskId = uploadManager.g(
                        true,
                        listener,
                        filePath,
                        null,
                        null,
                        hash, // hash
                        fileSize, // 文件大小
                        fileType,
                        0,
                        0,
                        Long.toString(listener.getUid()), // 用户标识
                        accountId,
                        null,
                        null,
                        fileName, // 文件名称
                        appId,
                        appKey,
                        appValue,
                        uploadType,
                        ossKey,
                        ossType,
                        fragment
                );
                listener.setTaskId(taskId);
                return taskId;
            }
        }
        return -1;
    }

    public void cancelUpload(long uploadId) {
        // Expects an id returned by uploadFile; a fixed 0 goes with it as the second argument.
        uploadManager.a(uploadId, 0);
    }

    public long uploadFileDefault(String filePath, int fileType, int uploadMode, String recomSrc, String recomReason,
                                  WnsUploadTask listener, UploadTaskListener fragment) {
        // Forwards to uploadFile with no OSS key and OSS type 0, so it returns -1 under the same
        // conditions.
        return uploadFile(filePath, fileType, uploadMode, recomSrc, recomReason, listener,
                null, 0, fragment);
    }

}
