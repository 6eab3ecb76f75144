/*
 * Keeps up to five previously used login accounts in an LRU cache, backed by a string set in the
 * default preferences. getHistoryCache loads the cache lazily and reloads it whenever the cache is
 * missing or empty. Every change (add, delete, email update, last-login update) writes the whole
 * cache back through saveHistoryAccounts. On load, entries are rebuilt through AccountStoreImp and
 * filtered against the wnsHost client. They are then inserted oldest login first, so the newest
 * login is the most recently used entry that getHistoryAccounts returns first.
 */
package account.history

import androidx.collection.LruCache
import com.tencent.component.utils.LogUtil
import com.lordaren.base.login.account_login.Data.Account
import app.global.PreferenceHelper
import app.login2.AccountProxy
import login2.LoginServiceHolder
import account.store.AccountStoreImp
import java.util.LinkedList

object HistoryAccountManager {
    private var historyCache: LruCache<String, Account>? = null
    private val lock = Any()

    fun addHistoryAccount(account: Account?) {
        if (account == null) {
            LogUtil.i(TAG, "addHistoryAccount fail, account is null")
            return
        }
        LogUtil.i(TAG, "addHistoryAccount uid:" + account.id + " name:" + account.extras.getString("nickname"))
        // Keyed by account id, so adding an existing id replaces it and moves it to most recently
        // used. A sixth distinct id evicts the least recently used entry.
        getHistoryCache().put(account.id, account)
        saveHistoryAccounts()
    }

    fun deleteHistoryAccount(account: Account) {
        LogUtil.i(TAG, "deleteHistoryAccount uid:" + account.id)
        // Only a null cache triggers a load here. An empty cache is used as is, unlike in
        // getHistoryCache.
        if (historyCache == null) {
            loadHistoryCache()
        }
        historyCache!!.remove(account.id)
        saveHistoryAccounts()
    }

    fun findByUid(uid: String): Account? {
        var account: Account? = null
        // Scans a snapshot instead of calling get(uid), so a lookup does not change the recency
        // order.
        for ((key, value) in getHistoryCache().snapshot()) {
            if (value.id == uid) {
                account = value
                break
            }
        }
        return account
    }

    fun getHistoryAccounts(): ArrayList<Account> {
        val accountList = ArrayList<Account>()
        // snapshot() iterates from least to most recently used, so inserting at index 0 puts the
        // most recently used account first.
        for ((key, value) in getHistoryCache().snapshot()) {
            accountList.add(0, value)
        }
        return accountList
    }

    fun getHistoryCache(): LruCache<String, Account> {
        if (historyCache != null) {
            // An empty cache is treated as not loaded, so an empty history rereads preferences on
            // every call.
            if (historyCache!!.size() <= 0) {
                loadHistoryCache()
            }
        } else {
            loadHistoryCache()
        }
        return historyCache!!
    }

    fun loadHistoryCache() {
        synchronized(lock) {
            // Capacity 5 counts entries, since no sizeOf override is given.
            var cache = LruCache<String, Account>(5)
            val set = PreferenceHelper.getDefaultPreferences().getStringSet(HISTORY_ACCOUNTS_KEY, HashSet<String>()) as HashSet<String>?
            val list = LinkedList<Account>()
            if (!set.isNullOrEmpty()) {
                for (accountData in set!!) {
                    val account: Account? = AccountStoreImp.getAccount(accountData)
                    // Defaults to true, so accounts are kept when no wnsHost client is available.
                    // They are dropped only when the client returns no account info for the id.
                    var findAccountExist = true
                    val wnsHost = LoginServiceHolder.serviceAdapter.getWnsClient()
                    if (account != null && wnsHost != null) {
                        val accountInfo = wnsHost.getAccountInfo(account.id)
                        findAccountExist = accountInfo != null
                    }
                    if (account != null && findAccountExist) {
                        list.add(account)
                    }
                }
                // Newest login first; the loop below inserts from the end so the newest becomes most recently used
                list.sortWith { o1, o2 ->
                    val lastTime1 = o1.extras.getLong("last_login_timestamp", 0L)
                    // A missing timestamp reads as 0, so such accounts sort last (oldest).
                    val lastTime2 = o2.extras.getLong("last_login_timestamp", 0L)
                    // Descending order. For timestamps 100, 300 and 200 the list becomes 300, 200,
                    // 100.
                    lastTime2.compareTo(lastTime1)
                }
                while (!list.isEmpty()) {
                    // Takes from the tail (oldest) first. For 300, 200, 100 it puts 100, then 200,
                    // then 300, leaving 300 as most recently used. With more than five accounts,
                    // the oldest are inserted first and then evicted.
                    val account = list.removeLast()
                    if (account != null) {
                        cache.put(account.id, account)
                    }
                }
            }
            // Swapped in only after it is fully built, while still holding the lock.
            historyCache = cache
        }
    }

    fun saveHistoryAccounts() {
        if (historyCache == null) {
            loadHistoryCache()
        }
        val snapshot: MutableMap<String, Account> = historyCache!!.snapshot()
        val set: MutableSet<String?> = HashSet<String?>()
        for ((key, value) in snapshot) {
            // Each account is stored as its AccountStoreImp data string. Identical strings
            // collapse in the set.
            set.add(AccountStoreImp.toDataString(value))
        }
        // apply() commits the preference write asynchronously.
        PreferenceHelper.getDefaultPreferences().edit().putStringSet(HISTORY_ACCOUNTS_KEY, set).apply()
    }

    fun updateHistoryEmail(uid: String?, email: String) {
        LogUtil.i(TAG, "updateHistoryAccountEmail uid:$uid email:$email")
        if (uid == null) {
            return
        }
        // get() also marks the account as most recently used.
        val account = getHistoryCache().get(uid)
        if (account != null && account.extras != null) {
            account.extras.putString("email", email)
        }
        // Saves even when the uid is not in the cache.
        saveHistoryAccounts()
        val accountProxy: AccountProxy = AccountProxy
        // The current account from AccountProxy is updated separately when its id matches.
        if (accountProxy.getCurrentAccount()?.id == uid) {
            val currentAccount: Account? = accountProxy.getCurrentAccount()
            if (currentAccount != null) {
                currentAccount.extras?.putString("email", email)
            }
        }
    }

    fun updateLastLoginTime(uid: String?) {
        if (uid == null) {
            return
        }
        val account = getHistoryCache().get(uid)
        if (account != null && account.extras != null) {
            // As in updateHistoryEmail, get() also moves this account to most recently used before
            // saving.
            account.extras.putLong("last_login_timestamp", System.currentTimeMillis())
        }
        saveHistoryAccounts()
    }

    private const val TAG = "HistoryAccountManager"
    private const val HISTORY_ACCOUNTS_KEY = "key_history_account_list"
}
