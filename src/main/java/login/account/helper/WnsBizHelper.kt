/*
 * Turns logout, auth, account-switch and login requests into calls on the WNS client held by
 * LoginServiceHolder's service adapter. Each method fills a RemoteData.SwitchArgs, or the
 * oAuthLogin arguments, from its input and passes the caller's callback wrapped in a matching WNS
 * callback. When the adapter has no WNS client, the safe call skips the request, so the wrapper is
 * never built and the caller's callback hears nothing.
 */
package login.account.helper

import com.tencent.component.utils.LogUtil
import com.tencent.wns.ipc.RemoteData
import login2.LoginServiceHolder
import account.login.AuthTicket
import account.login.LoginArgs
import account.login.LogoutArgs
import account.login.SwitchAuthCallback
import account.login.SwitchLoginCallback
import account.login.SwitchLoginListener
import account.login.WnsLoginCallback
import login6.LoginTaskWnsSwitchLoginCallback
import login6.WnsLoginCallback as WnsOAuthLoginCallback
import login6.WnsSwitchLoginCallback
import login6.WnsSwitchLogoutCallback
import sms.session.SmsSessionHolder

object WnsBizHelper {

    fun logout(logoutArgs: LogoutArgs, switchLoginListener: SwitchLoginListener?) {
        // Logout is a switch to login type 2, targeting an existing account of that type.
        val targetLoginType = 2
        var targetUid = ""
        var currentUid = ""
        if (logoutArgs.account != null) {
            currentUid = logoutArgs.account!!.id
        }
        val accountList = LoginServiceHolder.serviceAdapter.getWnsClient()?.accountList ?: emptyList()
        // Later matches overwrite earlier ones: with accounts [A type 1, B type 2, C type 2] the
        // target is C's uid; with none it stays empty.
        for (accountInfo in accountList) {
            if (accountInfo.getLoginType() == 2) {
                targetUid = accountInfo.userId.uid
            }
        }
        val remoteSwitchArgs = RemoteData.SwitchArgs()
        remoteSwitchArgs.setAction("login")
        remoteSwitchArgs.setLoginType(targetLoginType)
        remoteSwitchArgs.setUid(targetUid)
        LogUtil.i(
            "WnsBizHelper",
            "logout: start logout $currentUid switch to Uid:$targetUid"
        )
        LoginServiceHolder.serviceAdapter.getWnsClient()
            ?.switchAccount(remoteSwitchArgs, WnsSwitchLogoutCallback(logoutArgs, switchLoginListener))
    }

    fun authLogin(authTicket: AuthTicket, callback: SwitchAuthCallback?) {

        val remoteArgs = RemoteData.SwitchArgs()
        remoteArgs.setAction("auth")
        // The ticket status serves as the login type, and openId is sent both as openid and as
        // code.
        remoteArgs.setLoginType(authTicket.status)
        remoteArgs.setOpenid(authTicket.openId)
        remoteArgs.setToken(authTicket.refreshToken)
        remoteArgs.setExpireTime(authTicket.expireTime)
        remoteArgs.setSecret(authTicket.accessToken)
        remoteArgs.setCode(authTicket.openId)
        // prepareAuth sees the args before the SMS fields below are added.
        LoginServiceHolder.serviceAdapter.prepareAuth(remoteArgs, authTicket.status)
        // Status 13 also carries the SMS session id and SMS id.
        if (authTicket.status == 13) {
            remoteArgs.setSessionId(SmsSessionHolder.getSessionId())
            remoteArgs.setSmsId(SmsSessionHolder.getSmsId())
        }
        LoginServiceHolder.serviceAdapter.getWnsClient()
            ?.switchAccount(remoteArgs, LoginTaskWnsSwitchLoginCallback(callback))
    }

    fun switchLogin(args: LoginArgs, switchLoginCallback: SwitchLoginCallback?) {
        val remoteArgs = RemoteData.SwitchArgs()
        remoteArgs.setAction("login")
        remoteArgs.setLoginType(args.loginType)
        // A null id is sent as an empty uid; ignoreLoginTicket is only logged here, not put into
        // the request.
        remoteArgs.setUid(args.id.orEmpty())
        val ignoreLoginTicket = LoginServiceHolder.serviceAdapter.isIgnoreLoginTicket()
        LogUtil.i("WnsBizHelper", "switchLogin id:${args.id} ignoreLoginTicket:$ignoreLoginTicket")
        LoginServiceHolder.serviceAdapter.getWnsClient()
            ?.switchAccount(remoteArgs, WnsSwitchLoginCallback(switchLoginCallback))
    }

    fun login(args: LoginArgs, loginCallback: WnsLoginCallback?) {
        // Account falls back from openId to id to an empty string; the ignore-ticket flag and push
        // state go to oAuthLogin, with the third argument fixed at false.
        val account = args.openId ?: args.id ?: ""
        val isPush = LoginServiceHolder.serviceAdapter.isPushEnabled(args.id)
        LogUtil.i("WnsBizHelper", "${"login"} id:${args.id},pushEnabled:$isPush")
        val ignoreLoginTicket = LoginServiceHolder.serviceAdapter.isIgnoreLoginTicket()
        LogUtil.i("WnsBizHelper", "${"wnsLogin"} ignoreLoginTicket:$ignoreLoginTicket")
        LoginServiceHolder.serviceAdapter.getWnsClient()
            ?.oAuthLogin(
                account,
                args.id,
                false,
                isPush,
                WnsOAuthLoginCallback(loginCallback),
                args.loginType,
                ignoreLoginTicket
            )
    }

}
