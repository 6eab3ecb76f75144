/*
 * Mutable wrapper around the account info from a successful login.
 */
package account.login

import com.tencent.wns.data.AccountInfo

class WnsLoginResult(var accountInfo: AccountInfo)
