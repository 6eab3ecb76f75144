/*
 * Receives either a loaded Account or an error message with raw code.
 */
package app.callback3;

import com.lordaren.base.login.account_login.Data.Account;

public interface AccountCallback {
    void onAccountLoaded(Account account);

    void onAccountError(String message, int rawError);
}
