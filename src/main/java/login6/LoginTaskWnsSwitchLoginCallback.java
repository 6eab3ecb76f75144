/*
 * Receives the result of a WNS switch-auth call and turns it into one success or error call on the
 * wrapped SwitchAuthCallback. onSwitchFinished checks, in order, three listed business codes, then
 * the result code, then any other business code, then missing account data. Only a result that
 * passes all four is a success. On success it fills a zero login time, stores the account on the
 * WNS client when one exists, and forwards the account with the business buffer.
 */
package login6;

import account.login.SwitchAuthCallback;
import account.login.WnsSwitchAuthResult;

import com.tencent.component.utils.LogUtil;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

import login2.LoginServiceHolder;

public class LoginTaskWnsSwitchLoginCallback extends RemoteCallback.SwitchCallback {
    public final SwitchAuthCallback callback;
    /**
     * Set at construction, so the logged cost spans from creating this callback to
     * onSwitchFinished.
     */
    public final long startTime;

    public LoginTaskWnsSwitchLoginCallback(SwitchAuthCallback switchAuthCallback) {
        this.callback = switchAuthCallback;
        this.startTime = System.currentTimeMillis();
    }

    /**
     * A null message is turned into an empty string before it is forwarded; with no callback the
     * failure is only logged.
     */
    public final void onAuthFailed(int errorCode, String errorMsg) {
        if (this.callback != null) {
            SwitchAuthCallback switchAuthCallback = this.callback;
            if (errorMsg == null) {
                errorMsg = "";
            }
            switchAuthCallback.onError(errorCode, errorMsg);
            return;
        }
        LogUtil.d("LoginTaskWnsSwitchLoginCallback", "onAuthFailed(), mCallback = null");
    }

    /**
     * The business buffer is attached to the result with setData before the callback sees it.
     */
    public final void onAuthSuccess(AccountInfo wnsAccountInfo, byte[] bizBuffer) {
        if (this.callback != null) {
            WnsSwitchAuthResult wnsSwitchAuthResult = new WnsSwitchAuthResult(wnsAccountInfo);
            wnsSwitchAuthResult.setData(bizBuffer);
            this.callback.onSwitchAuthSuccess(wnsSwitchAuthResult);
            return;
        }
        LogUtil.d("LoginTaskWnsSwitchLoginCallback", "onAuthSuccess(), mCallback = null");
    }

    @Override
    public void onSwitchFinished(RemoteData.SwitchArgs switchArgs, RemoteData.SwitchResult switchResult) {
        LogUtil.i("LoginTaskWnsSwitchLoginCallback", "onAuthFinished cost: " + (System.currentTimeMillis() - this.startTime) + " ms");
        int resultCode = switchResult.getResultCode();
        int bizCode = switchResult.getBizCode();
        // These three business codes are checked before resultCode, so they win even when
        // resultCode is nonzero: resultCode 5 with bizCode -17114 reports -17114, while resultCode
        // 5 with bizCode 3 reports 5.
        if (bizCode == -17116 || bizCode == -17114 || bizCode == -22011) {
            LogUtil.e("LoginTaskWnsSwitchLoginCallback", "onSwitchFinished fail, resultCode: " + resultCode + ", errorMsg: " + switchResult.getErrMsg() + "bizCode: " + bizCode);
            onAuthFailed(bizCode, switchResult.getErrMsg());
        } else if (resultCode != 0) {
            LogUtil.e("LoginTaskWnsSwitchLoginCallback", "onSwitchFinished fail, resultCode: " + resultCode + ", errorMsg: " + switchResult.getErrMsg() + "bizCode: " + bizCode);
            onAuthFailed(resultCode, switchResult.getErrMsg());
        } else if (bizCode != 0) {
            LogUtil.e("LoginTaskWnsSwitchLoginCallback", "onSwitchFinished fail, resultCode: " + resultCode + ", errorMsg: " + switchResult.getErrMsg() + "bizCode: " + bizCode);
            onAuthFailed(bizCode, switchResult.getErrMsg());
        } else if (switchResult.getAuthInfo() == null || switchResult.getAuthInfo().getAccountInfo() == null) {
            LogUtil.e("LoginTaskWnsSwitchLoginCallback", "onSwitchFinished fail, accountInfo is null ");
            onAuthFailed(-10000, switchResult.getErrMsg());
        } else {
            AccountInfo accountInfo = switchResult.getAuthInfo().getAccountInfo();
            String uid = accountInfo.getUserId().uid;
            // A zero login time is replaced with the current time before the account is stored and
            // forwarded.
            if (accountInfo.getLoginTime() == 0) {
                LogUtil.i("LoginTaskWnsSwitchLoginCallback", "accountInfo loginTime is 0, need setLoginTime.");
                accountInfo.setLoginTime(System.currentTimeMillis());
            }
            LogUtil.i("LoginTaskWnsSwitchLoginCallback", "auth: succeed, uid: " + uid + "loginType: " + accountInfo.getLoginType());
            // When there is no WNS client the account is not stored there, but success is still
            // reported.
            if (LoginServiceHolder.serviceAdapter.getWnsClient() != null) {
                LoginServiceHolder.serviceAdapter.getWnsClient().setAccountInfo(uid, accountInfo);
            }
            onAuthSuccess(accountInfo, switchResult.getAuthInfo().getBizBuffer());
        }
    }
}
