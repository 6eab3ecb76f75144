/*
 * Account info from a switch-auth, plus an optional raw byte payload.
 */
package account.login

import com.tencent.wns.data.AccountInfo

class WnsSwitchAuthResult(var accountInfo: AccountInfo) {
    var data: ByteArray? = null

}
