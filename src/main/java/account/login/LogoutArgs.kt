/*
 * Carries the previous account and a volatile Bundle of extras into logout callbacks.
 */
package account.login

import android.os.Bundle
import com.lordaren.base.login.account_login.Data.Account

class LogoutArgs(lastAccount: Account?) {
    @kotlin.jvm.JvmField @Volatile var extras = Bundle()

    var account: Account?

    init {
        account = lastAccount
    }
}
