/*
 * Reports a Google sign-in result: the account, a cancel, or an integer error.
 */
package auth.callback;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public interface GoogleSignInCallback {
    void onSuccess(GoogleSignInAccount account);
    void onCancel();
    void onFailure(int error);
}
