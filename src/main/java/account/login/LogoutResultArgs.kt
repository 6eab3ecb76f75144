/*
 * Mutable logout outcome: result code, account, error code and message.
 */
package account.login

import com.lordaren.base.login.account_login.Data.Account

class LogoutResultArgs {
    var resultCode = 0

    var account: Account? = null

    var errorCode = -1

    var errorMsg: String = ""
}
