/*
 * Receives the result of a WNS switch call and reports it to the wrapped SwitchLoginListener. The
 * checks match those of the switch-login callback: a nonzero result code fails with that code, and
 * a zero code without login info fails with -10000. Otherwise the login info is reported through
 * onSwitchLoginSuccess as a WnsSwitchLoginResult.
 */
package login6;

import account.login.LogoutArgs;
import account.login.SwitchLoginListener;
import account.login.WnsSwitchLoginResult;

import com.tencent.component.utils.LogUtil;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

public class WnsSwitchLogoutCallback extends RemoteCallback.SwitchCallback {
    public final SwitchLoginListener callback;
    public final LogoutArgs listener;
    public final long startTime;

    public WnsSwitchLogoutCallback(LogoutArgs logoutArgs, SwitchLoginListener switchLoginListener) {
        this.listener = logoutArgs;
        this.callback = switchLoginListener;
        this.startTime = System.currentTimeMillis();
    }

    /**
     * A null message becomes an empty string; the failure is logged whether or not a listener is
     * set.
     */
    public final void onSwitchLogoutFailed(int errorCode, String errorMsg) {
        if (errorMsg == null) {
            errorMsg = "";
        }
        LogUtil.i("WnsSwitchLogoutCallback", "onSwitchLoginFinished resultCode:" + errorCode + " errorMsg:" + errorMsg);
        if (this.callback != null) {
            this.callback.onError(errorCode, errorMsg);
        }
    }

    /**
     * Success goes through the listener's login-success method, using the same result type as a
     * switch login.
     */
    public final void onSwitchLogoutSuccess(AccountInfo wnsAccountInfo) {
        WnsSwitchLoginResult wnsSwitchLoginResult = new WnsSwitchLoginResult(wnsAccountInfo);
        if (this.callback != null) {
            this.callback.onSwitchLoginSuccess(wnsSwitchLoginResult);
        }
    }

    @Override
    public void onSwitchFinished(RemoteData.SwitchArgs switchArgs, RemoteData.SwitchResult switchResult) {
        // The cost is measured for every outcome but logged only on success, after the listener
        // has been told.
        long currentTimeMillis = System.currentTimeMillis() - this.startTime;
        if (switchResult.getResultCode() != 0) {
            onSwitchLogoutFailed(switchResult.getResultCode(), switchResult.getErrMsg());
        } else if (switchResult.getLoginInfo() == null) {
            LogUtil.e("WnsSwitchLogoutCallback", "onSwitchFinished fail, accountInfo is null ");
            onSwitchLogoutFailed(-10000, "onSwitchFinished fail, accountInfo is null");
        } else {
            onSwitchLogoutSuccess(switchResult.getLoginInfo());
            LogUtil.i("WnsSwitchLogoutCallback", "onLoginFinished cost:" + currentTimeMillis + " ms");
        }
    }
}
