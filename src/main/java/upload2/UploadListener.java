/*
 * Receives upload progress and a final report of result, error code, size, duration, success flag
 * and message.
 */
package upload2;

public interface UploadListener {
    void onProgress(int progress);

    void onUploadEnd(int result, int errorCode, long size, long duration, boolean success, String message);
}
