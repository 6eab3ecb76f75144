/*
 * Receives the result of a WNS login call and turns it into one success or error call on the
 * wrapped account.login.WnsLoginCallback. A zero result code with account info is a success,
 * wrapped in a WnsLoginResult after a zero login time is filled in. Any other outcome goes to
 * onLoginFailed with a mapped code.
 */
package login6;

import account.login.WnsLoginResult;

import com.tencent.component.utils.LogUtil;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

public class WnsLoginCallback extends RemoteCallback.LoginCallback {
    public final account.login.WnsLoginCallback callback;
    public final long startTime;

    public WnsLoginCallback(account.login.WnsLoginCallback loginCallback) {
        this.callback = loginCallback;
        this.startTime = System.currentTimeMillis();
    }

    /**
     * The message is passed through as given, null included; with no callback the failure is only
     * logged as a warning.
     */
    public final void onLoginFailed(int errorCode, String errorMsg) {
        LogUtil.i("WnsLoginCallback", "onLoginFailed:");
        if (this.callback != null) {
            this.callback.onError(errorCode, errorMsg);
        } else {
            LogUtil.w("WnsLoginCallback", "onLoginFailed fail , mCallback is null");
        }
    }

    public final void onLoginSuccess(WnsLoginResult facoreAccountInfo) {
        LogUtil.i("WnsLoginCallback", "onLoginSuccess:");
        if (this.callback != null) {
            this.callback.onLoginSuccess(facoreAccountInfo);
        } else {
            LogUtil.w("WnsLoginCallback", "onLoginSuccess fail , mCallback is null");
        }
    }

    @Override
    public void onLoginFinished(RemoteData.LoginArgs loginArgs, RemoteData.LoginResult loginResult) {
        // The cost spans from constructing this callback to this point.
        LogUtil.i("WnsLoginCallback", "onLoginFinished cost: " + (System.currentTimeMillis() - this.startTime) + " ms");
        int resultCode = loginResult.getResultCode();
        String errMsg = loginResult.getErrMsg();
        // resultCode 0 alone is not enough: missing account info is reported as a failure that
        // carries code 0.
        if (resultCode == 0) {
            AccountInfo accountInfo = loginResult.getAccountInfo();
            if (accountInfo != null) {
                LogUtil.i("WnsLoginCallback", "onLoginFinished: succeed");
                if (accountInfo.getLoginTime() == 0) {
                    LogUtil.i("WnsLoginCallback", "accountInfo loginTime is 0, need setLoginTime.");
                    accountInfo.setLoginTime(System.currentTimeMillis());
                }
                onLoginSuccess(new WnsLoginResult(accountInfo));
                return;
            }
            LogUtil.e("WnsLoginCallback", "onLoginFinished: fail, account is null");
            onLoginFailed(resultCode, errMsg);
            return;
        }
        // Result codes 1 and 2 are reported to the callback as code 16.
        boolean keepResultCode = true;
        if (resultCode == 1 || resultCode == 2) {
            keepResultCode = false;
        }
        if (keepResultCode) {
            onLoginFailed(resultCode, errMsg);
        } else {
            onLoginFailed(16, errMsg);
        }
        // This is logged after the callback with the raw code, so a result of 2 shows here as 2
        // even though 16 was reported.
        LogUtil.i("WnsLoginCallback", "onLoginFinished: fail, resultCode=" + resultCode);
    }
}
