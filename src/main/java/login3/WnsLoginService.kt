package login3

import biz.BizResponse
import com.tencent.wns.client.WnsClient
import com.tencent.wns.ipc.RemoteData
import effect.ServiceConfig

interface WnsLoginService : ServiceConfig {
    fun hasAccount(id: String): Boolean

    fun sendBizRequest(bizBuffer: ByteArray?): BizResponse?

    /**
     * May return null, so callers must check before using the client.
     */
    fun getWnsClient(): WnsClient?

    /**
     * 切换账号
     *
     * @param switchArgs 切换参数
     */
    fun switchAccount(switchArgs: RemoteData.SwitchArgs?, wnsLoginType: Int)

    /**
     * 设置AccessToken
     */
    fun setAccessToken(token: String?)

    fun isLoggedIn(): Boolean

    /**
     * The list itself is non-null but entries may be null.
     */
    fun getAccountIds(): List<String?>

    /**
     * The permissions a third-party login asks for.
     */
    fun getLoginPermissions(): List<String>?

    fun isIgnoreLoginTicket(): Boolean

    fun isPushEnabled(id: String?): Boolean

    /**
     * Lets the app add its own fields to an authorisation before it is sent.
     */
    fun prepareAuth(switchArgs: RemoteData.SwitchArgs, loginType: Int)
}
