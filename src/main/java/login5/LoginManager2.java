/*
 * Entry point for login, logout and account switching. Each request first asks the shared
 * LoginStatusManager to enter a pending state, and only if that move is accepted is the work
 * handed to the helper singleton. A request made while one is already pending is therefore refused
 * with false. notifyAccountChanged and onLogout keep AccountManager's stored account in step and
 * report to the single registered AccountCallback.
 */
package login5;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.lordaren.base.login.account_login.Data.Account;

import java.util.concurrent.atomic.AtomicBoolean;

import account.login.AuthTicket;
import account.login.LoginArgs;
import account.login.LogoutArgs;
import account.login.SwitchAuthCallback;
import account.login.SwitchLoginCallback;
import account.login.SwitchLoginListener;
import account.login.WnsLoginCallback;

import account.AccountManager;
import app.callback3.AccountCallback;
import app.login2.AccountProxy;
import login.account.helper.WnsBizHelper;

public class LoginManager2 {
    public static volatile LoginManager2 instance;

    public static final AtomicBoolean loginChecking = new AtomicBoolean(false);

    public AccountCallback loginListener;

    /**
     * Lazy singleton built with double-checked locking; the volatile field makes the instance
     * created inside the lock visible to threads that skip the lock.
     */
    public static LoginManager2 getInstance() {
        if (instance == null) {
            synchronized (LoginManager2.class) {
                if (instance == null) {
                    instance = new LoginManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Despite its name, this changes state: it asks the status manager to enter a login pending
     * state and returns whether that move was accepted. It returns false while a login is already
     * pending, or when loginType is -1.
     */
    public final boolean checkLoginValid(int loginType) {
        LogUtil.i("LoginTask_WesingLoginManager", "checkLoginValid loginType:" + loginType);
        return LoginStatusManager.getInstance().setLoginPending(loginType);
    }

    /**
     * Works like checkLoginValid but for logout, returning whether the status manager accepts a
     * logout pending state.
     */
    public final boolean checkLogoutValid(int loginType) {
        LogUtil.i("LoginTask_WesingLoginManager", "checkLogoutValid loginType:" + loginType);
        return LoginStatusManager.getInstance().setLogoutPending(loginType);
    }


    /**
     * Returns true once the pending state is set and the request is handed to the helper; true
     * does not mean the login succeeded. Null args or a refused transition return false without
     * calling the helper.
     */
    public boolean login(final LoginArgs args, final WnsLoginCallback callback) {
        LogUtil.i("LoginTask_WesingLoginManager", "login");
        if (args == null) {
            LogUtil.e("LoginTask_WesingLoginManager", "login fail args is null");
            return false;
        }

        if (!checkLoginValid(args.getLoginType())) {
            LogUtil.e("LoginTask_WesingLoginManager", "login fail checkLoginValid is fail");
            return false;
        }
        LogUtil.i("LoginTask_WesingLoginManager", "login: start login " + args.getAccountId());

        WnsBizHelper.INSTANCE.login(args, callback);
        return true;
    }

    public boolean logout(final LogoutArgs args, final SwitchLoginListener switchCallback) {
        LogUtil.i("LoginTask_WesingLoginManager", "logout");
        if (args == null) {
            LogUtil.e("LoginTask_WesingLoginManager", "logout fail , args is null");
            return false;
        }

        // The pending check uses the login type of the account currently held by AccountManager,
        // not anything in args.
        if (!checkLogoutValid(AccountManager.getInstance().getLoginType())) {
            LogUtil.e("LoginTask_WesingLoginManager", "logout fail , checkLogoutValid fail");
            return false;
        }

        WnsBizHelper.INSTANCE.logout(args, switchCallback);
        return true;
    }

    public void notifyAccountChanged(final Account account) {
        if (account == null) {
            LogUtil.i("LoginTask_WesingLoginManager", "notifyLoginMonitor , account == null");
            return;
        }

        // The listener is captured here, before onLogout may run, so onAccountLoaded goes to this
        // listener even if it is replaced meanwhile.
        AccountCallback callback = loginListener;
        Account lastAccount = AccountProxy.INSTANCE.getCurrentAccount();
        // With no current account, the new one is stored directly. If the current id is empty or
        // differs, the old account is logged out first. For example, with current "a" and incoming
        // "b", this calls onLogout("a", type), which removes "a" and reports onAccountError; then
        // "b" is stored and onAccountLoaded fires. A matching id just replaces the stored account.
        if (lastAccount != null) {
            String lastUid = lastAccount.getId();
            if (TextUtils.isEmpty(lastUid) || !lastUid.equals(account.getId())) {
                LogUtil.i("LoginTask_WesingLoginManager", "notifyLoginMonitor , different account ,current: " + lastUid + " ,coming: " + account.getId());
                onLogout(lastUid, lastAccount.getTypeInt());
            } else {
                LogUtil.i("LoginTask_WesingLoginManager", "notifyLoginMonitor , same uid:" + account.getId());
            }
        }
        AccountManager.getInstance().setAccount(account);
        if (callback != null) {
            callback.onAccountLoaded(account);
        }
    }

    /**
     * An empty or null userName skips removal from AccountManager, but the listener still receives
     * onAccountError with that name.
     */
    public void onLogout(String userName, int type) {
        if (!TextUtils.isEmpty(userName)) {
            LogUtil.i("LoginTask_WesingLoginManager", "on logout, account: " + userName);
            AccountManager.getInstance().removeAccount(userName);
        } else {
            LogUtil.i("LoginTask_WesingLoginManager", "on logout, account is null ");
        }
        AccountCallback callback = loginListener;
        if (callback != null) {
            callback.onAccountError(userName, type);
        }
    }

    public boolean switchAccount(AuthTicket authTicket, final SwitchAuthCallback switchCallback) {
        LogUtil.i("LoginTask_WesingLoginManager", "switchAccount");
        if (authTicket == null) {
            LogUtil.e("LoginTask_WesingLoginManager", "login fail args is null");
            return false;
        }

        // The pending check takes the ticket's status value as the login type, so a value of 2
        // takes the guest states and -1 is refused.
        if (!checkLoginValid(authTicket.getStatus())) {
            LogUtil.e("LoginTask_WesingLoginManager", "login fail checkLoginValid is fail");
            return false;
        }
        WnsBizHelper.INSTANCE.authLogin(authTicket, switchCallback);
        return true;
    }

    /**
     * Applies the same checks and return rules as login, but hands the args to the helper's
     * switchLogin.
     */
    public boolean switchLogin(final LoginArgs args, final SwitchLoginCallback callback) {
        LogUtil.i("LoginTask_WesingLoginManager", "switchLogin");
        if (args == null) {
            LogUtil.e("LoginTask_WesingLoginManager", "switchLogin fail args is null");
            return false;
        }

        if (!checkLoginValid(args.getLoginType())) {
            LogUtil.e("LoginTask_WesingLoginManager", "switchLogin fail checkLoginValid is fail");
            return false;
        }
        LogUtil.i("LoginTask_WesingLoginManager", "switchLogin: start login " + args.getAccountId());

        WnsBizHelper.INSTANCE.switchLogin(args, callback);
        return true;
    }

    /**
     * Only one listener is kept; a new call replaces it, and null stops notifications.
     */
    public void setLoginListener(AccountCallback listener) {
        loginListener = listener;
    }
}
