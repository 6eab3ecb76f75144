package account;

import android.content.SharedPreferences;

import com.lordaren.base.login.account_login.Data.Account;

import account.store.AccountStoreImp;
import app.global.PreferenceHelper;
import app.login2.AccountProxy;
import login5.LoginStatusManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The signed-in accounts of this device and which one is current. It backs AccountProxy.
 */
public final class AccountManager implements app.login2.AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();
    private static final String CURRENT_ACCOUNT_KEY = "key_current_account";

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private volatile Account current;
    private volatile long loginTime;
    /** Where the current account is kept between runs; set by init. */
    private SharedPreferences prefs;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /**
     * Makes this the manager behind AccountProxy and restores the account that was current when
     * the app last ran.
     */
    public static synchronized void init() {
        AccountProxy.INSTANCE.setAccountManager(INSTANCE);
        INSTANCE.prefs = PreferenceHelper.getDefaultPreferences();
        String data = INSTANCE.prefs.getString(CURRENT_ACCOUNT_KEY, null);
        Account account = data == null ? null : AccountStoreImp.INSTANCE.getAccount(data);
        if (account != null) {
            INSTANCE.accounts.put(account.getId(), account);
            INSTANCE.current = account;
            LoginStatusManager.getInstance().onLoginResult(account.getTypeInt(), true);
        }
    }

    /**
     * Stores the account and makes it the current one.
     */
    public synchronized void setAccount(Account account) {
        accounts.put(account.getId(), account);
        current = account;
        loginTime = System.currentTimeMillis();
        if (prefs != null) {
            prefs.edit().putString(CURRENT_ACCOUNT_KEY, AccountStoreImp.INSTANCE.toDataString(account)).apply();
        }
    }

    public synchronized void removeAccount(String id) {
        accounts.remove(id);
        if (current != null && current.getId().equals(id)) {
            current = null;
            if (prefs != null) {
                prefs.edit().remove(CURRENT_ACCOUNT_KEY).apply();
            }
        }
    }

    /** The current account's login type; -1 without one. */
    public int getLoginType() {
        Account account = current;
        return account == null ? -1 : account.getTypeInt();
    }

    @Override
    public Account getCurrentAccount() {
        return current;
    }

    @Override
    public synchronized Account getAccountByUid(String uid) {
        return accounts.get(uid);
    }

    @Override
    public String getSessionId() {
        // The sign-in's A2 ticket is the WNS session's key.
        return getToken();
    }

    @Override
    public boolean isExpired() {
        return current == null;
    }

    @Override
    public boolean isRefreshing() {
        LoginStatusManager status = LoginStatusManager.getInstance();
        return status.isPendingStatus(status.status);
    }

    /** A guest account (login type 2, what a logout leaves) is not signed in. */
    @Override
    public boolean isLoggedIn() {
        Account account = current;
        return account != null && account.getTypeInt() != 2;
    }

    @Override
    public String getUid() {
        Account account = current;
        return account == null ? null : account.getId();
    }

    @Override
    public String getToken() {
        Account account = current;
        return account == null ? null : account.getExtras().getString("token");
    }

    @Override
    public long getLoginTime() {
        return loginTime;
    }
}
