/*
 * Supplies the login service: create returns a new LoginServiceImpl bound to a LoginConfigImpl.
 * That config answers with fixed values (always logged in, no account matched, push off, only the
 * public_profile permission), logs token and biz-request calls, and reaches the WNS client through
 * WnsManager.
 */
package app.ui2

import app.wns.WnsManager
import com.tencent.component.utils.LogUtil
import com.tencent.wns.client.WnsClient
import com.tencent.wns.ipc.RemoteData
import effect.EffectBinder
import effect.EffectBinderFactory
import effect.ServiceConfig
import effect.ServiceProvider2
import login2.LoginServiceImpl
import login3.WnsLoginService
import biz.BizResponse

internal class LoginServiceProvider : EffectBinderFactory {
    override fun create(serviceManager: ServiceProvider2): EffectBinder<out ServiceConfig>? {
        // Each call builds and binds a new impl and config pair, so returned binders share no
        // state.
        return LoginServiceImpl().let { manager ->
            manager.bind(LoginConfigImpl())
            manager
        }
    }

    private class LoginConfigImpl : WnsLoginService {
        override fun setAccessToken(token: String?) {
            LogUtil.i("LoginServiceBuilder", "setPayToken: $token")
        }

        override fun isLoggedIn(): Boolean {
            return true
        }

        override fun hasAccount(id: String): Boolean {
            return false
        }

        override fun getWnsClient(): WnsClient {
            return WnsManager.wnsClient
        }

        /**
         * Only logs; bizBuffer is not read and the result is always null.
         */
        override fun sendBizRequest(bizBuffer: ByteArray?): BizResponse? {
            LogUtil.i("LoginServiceBuilder", "convertBizBufferToPersonInfo")
            return null
        }

        override fun switchAccount(switchArgs: RemoteData.SwitchArgs?, wnsLoginType: Int) {
        }

        override fun getLoginPermissions(): List<String> {
            return mutableListOf("public_profile")
        }

        override fun getAccountIds(): List<String?> {
            // Lists the uid of each account the WNS client holds, in the client's order.
            return WnsManager.wnsClient.accountList.map { it.userId.uid }
        }

        override fun isIgnoreLoginTicket(): Boolean {
            return false
        }

        override fun isPushEnabled(id: String?): Boolean {
            return false
        }

        override fun prepareAuth(switchArgs: RemoteData.SwitchArgs, loginType: Int) {
        }

    }

    companion object
}
