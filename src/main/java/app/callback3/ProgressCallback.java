/*
 * Reports progress as current, total and payload, plus error codes and state changes.
 */
package app.callback3;

public interface ProgressCallback {
    void onProgress(int current, int total, String payload);

    void onError(int code);

    void onStateChanged(int state);
}
