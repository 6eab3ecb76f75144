/*
 * Builds a KaraokeAccount from a WNS AccountInfo and copies the login details into the account's
 * extras. Fields stored for the same id in the history account list then override nickname and
 * gender and add register_timestamp. When an A2 ticket can be fetched, it becomes the token extra.
 */
package login.account.helper

import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.login.account.KaraokeAccount
import com.tencent.wns.client.WnsServiceHost
import com.tencent.wns.data.A2Ticket
import com.tencent.wns.data.AccountInfo
import com.lordaren.base.login.account_login.Data.Account
import account.history.HistoryAccountManager
import java.nio.charset.Charset
import login2.LoginServiceHolder

object AccountConvertUtil {
    fun toKaraokeAccount(userAccountInfo: AccountInfo, bizBuffer: ByteArray?): KaraokeAccount {
        val id: String? = userAccountInfo.userId.uid
        val type: Int = userAccountInfo.localLoginType
        val openId: String? = userAccountInfo.openId
        val wnsService: WnsServiceHost? = LoginServiceHolder.serviceAdapter.getWnsClient()
        var a2Ticket: A2Ticket? = null
        if (wnsService != null) {
            // With no WNS client the ticket stays null, so no token extra is set and a warning is
            // logged at the end.
            a2Ticket = wnsService.getA2Ticket(id)
        }
        val name: String? = userAccountInfo.nameAccount
        val nickname: String? = userAccountInfo.nickName
        val gender: Int = userAccountInfo.gender
        val mainTokenType: Int = userAccountInfo.mainTokenType
        val account = KaraokeAccount(id, type)
        account.getExtras().putString("name", name)
        account.getExtras().putBoolean("auto_login", true)
        account.getExtras().putString("nickname", nickname)
        account.getExtras().putInt("gender", gender)
        account.getExtras().putLong("timestamp", userAccountInfo.loginTime)
        account.getExtras().putLong("expire_timestamp", userAccountInfo.expireTime)
        // This is the current wall-clock time in milliseconds, unlike timestamp and
        // expire_timestamp, which come from AccountInfo.
        account.getExtras().putLong("last_login_timestamp", System.currentTimeMillis())
        account.getExtras().putInt("main_token_type", mainTokenType)
        LogUtil.i("AccountConvertUtil", "convertUserInfo2Account wnstype $type mainTokeType $mainTokenType")
        // The business buffer is sent during conversion, before history merging, and is passed as
        // given, null included.
        LoginServiceHolder.serviceAdapter.sendBizRequest(bizBuffer)
        // Carry over profile fields already stored for the same account in history
        for (history: Account in HistoryAccountManager.getHistoryAccounts()) {
            // Every history entry with a matching id is applied in list order, so with duplicates
            // the last one wins. For example, a stored nickname replaces the one from AccountInfo.
            if (history.getId() == id) {
                if (history.getExtras().containsKey("nickname")) {
                    account.getExtras().putString("nickname", history.getExtras().getString("nickname"))
                }
                if (history.getExtras().containsKey("gender")) {
                    account.getExtras().putInt("gender", history.getExtras().getInt("gender", 0))
                }
                if (history.getExtras().containsKey("register_timestamp")) {
                    account.getExtras().putLong("register_timestamp", history.getExtras().getLong("register_timestamp", 0))
                }
            }
        }
        account.getExtras().putString("openId", openId)
        if (a2Ticket != null) {
            // The ticket bytes are decoded as UTF-8 text so they fit a string extra.
            account.getExtras().putString("token", String(a2Ticket.getA2(), Charset.forName("UTF-8")))
        }
        // A missing openId or A2 ticket only logs a warning, and the account is still returned.
        if (openId == null) {
            LogUtil.w("AccountConvertUtil", "error when convert user info: openId is null")
        }
        if (a2Ticket == null) {
            LogUtil.w("AccountConvertUtil", "error when convert user info: a2 is null")
        }
        return account
    }
}
