package account;

import com.lordaren.base.login.account_login.Data.Account;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The signed-in accounts of this device and which one is current. It backs AccountProxy.
 */
public final class AccountManager implements app.login2.AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private volatile Account current;
    private volatile long loginTime;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /**
     * Stores the account and makes it the current one.
     */
    public synchronized void setAccount(Account account) {
        accounts.put(account.getId(), account);
        current = account;
        loginTime = System.currentTimeMillis();
    }

    public synchronized void removeAccount(String id) {
        accounts.remove(id);
        if (current != null && current.getId().equals(id)) {
            current = null;
        }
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
        return null;
    }

    @Override
    public boolean isExpired() {
        return current == null;
    }

    @Override
    public boolean isRefreshing() {
        return false;
    }

    @Override
    public boolean isLoggedIn() {
        return current != null;
    }

    @Override
    public String getUid() {
        Account account = current;
        return account == null ? null : account.getId();
    }

    @Override
    public String getToken() {
        return null;
    }

    @Override
    public long getLoginTime() {
        return loginTime;
    }
}
