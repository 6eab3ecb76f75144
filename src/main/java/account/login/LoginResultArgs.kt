/*
 * Mutable result handed to login listeners: success flag, account, login type, error code and
 * message.
 */
package account.login

import auth2.AuthInfo
import com.lordaren.base.login.account_login.Data.Account

class LoginResultArgs {
    var resultCode = 0

    var account: Account? = null

    var success = false

    var loginType = -1

    var errorCode = -1

    var errorMsg: String = ""

    var extra = ""

    var extraData = AuthInfo()
}
