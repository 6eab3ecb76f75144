/*
 * Receives the result of a WNS switch-login call and forwards it as one success or error call to
 * the wrapped SwitchLoginCallback. A nonzero result code fails with that code, and a zero code
 * with no login info fails with -10000 and a fixed message. Otherwise the login info is wrapped in
 * a WnsSwitchLoginResult and reported as a success.
 */
package login6;

import account.login.SwitchLoginCallback;
import account.login.WnsSwitchLoginResult;

import com.tencent.component.utils.LogUtil;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

public class WnsSwitchLoginCallback extends RemoteCallback.SwitchCallback {
    public final SwitchLoginCallback callback;
    public final long startTime;

    public WnsSwitchLoginCallback(SwitchLoginCallback switchLoginCallback) {
        this.callback = switchLoginCallback;
        this.startTime = System.currentTimeMillis();
    }

    /**
     * A null message becomes an empty string; the failure is logged even when there is no
     * callback, and nothing else happens then.
     */
    public final void onSwitchLoginFailed(int errorCode, String errorMsg) {
        if (errorMsg == null) {
            errorMsg = "";
        }
        LogUtil.i("WnsSwitchLoginCallback", "onSwitchLoginFinished resultCode:" + errorCode + " errorMsg:" + errorMsg);
        if (this.callback != null) {
            this.callback.onError(errorCode, errorMsg);
        }
    }

    public final void onSwitchLoginSuccess(AccountInfo wnsAccountInfo) {
        WnsSwitchLoginResult wnsSwitchLoginResult = new WnsSwitchLoginResult(wnsAccountInfo);
        if (this.callback != null) {
            this.callback.onSwitchLoginSuccess(wnsSwitchLoginResult);
        }
    }

    @Override
    public void onSwitchFinished(RemoteData.SwitchArgs switchArgs, RemoteData.SwitchResult switchResult) {
        // The cost is measured on entry for every outcome but logged only on success, after the
        // callback has run.
        long currentTimeMillis = System.currentTimeMillis() - this.startTime;
        if (switchResult.getResultCode() != 0) {
            onSwitchLoginFailed(switchResult.getResultCode(), switchResult.getErrMsg());
        } else if (switchResult.getLoginInfo() == null) {
            LogUtil.e("WnsSwitchLoginCallback", "onSwitchFinished fail, accountInfo is null ");
            onSwitchLoginFailed(-10000, "onSwitchFinished fail, accountInfo is null");
        } else {
            onSwitchLoginSuccess(switchResult.getLoginInfo());
            LogUtil.i("WnsSwitchLoginCallback", "onLoginFinished cost:" + currentTimeMillis + " ms");
        }
    }
}
