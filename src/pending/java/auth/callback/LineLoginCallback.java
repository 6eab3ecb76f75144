/*
 * Reports a login's result, its cancellation or an integer error.
 */
package auth.callback;

import com.linecorp.linesdk.auth.LineLoginResult;

public interface LineLoginCallback {
    void onSuccess(LineLoginResult result);
    void onCancel();
    void onFailure(int error);
}
