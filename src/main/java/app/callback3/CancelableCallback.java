/*
 * Reports an integer result, a failure with code and message, or cancellation.
 */
package app.callback3;

public interface CancelableCallback {
    void onResult(int code);

    void onFailure(int code, String message);

    void onCancel();
}
