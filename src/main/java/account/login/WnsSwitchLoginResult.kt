package account.login

import com.tencent.wns.data.AccountInfo

/**
 * 登录结果
 */
class WnsSwitchLoginResult(var accountInfo: AccountInfo)
