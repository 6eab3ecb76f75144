/*
 * Answers open-API calls from web pages using LoginManager2 state. The login info call replies
 * with uid, openId, access token and expiry time. Logout and loginPop both request a fast logout
 * with automatic re-login and token remembering turned off, and they reply from the completion
 * Runnable. Every other action returns true without replying.
 */
package webbridge.proxy

import app.context2.AppContext
import app.res3.StringIds
import com.lordaren.lib_webbridge.api.town.common.DefaultRequest
import com.lordaren.lib_webbridge.api.town.common.DefaultResponse
import com.lordaren.lib_webbridge.api.town.openApi.GetTeenModeStatusRsp
import com.lordaren.lib_webbridge.api.town.openApi.GetUserLoginInfoRsp
import com.lordaren.lib_webbridge.api.town.openApi.OpenApiProxyDefault
import com.lordaren.lib_webbridge.api.town.openApi.SetTeenModeStatusReq
import com.lordaren.lib_webbridge.api.town.openApi.SyncNewFriendMarkReq
import com.lordaren.lib_webbridge.api.town.openApi.SyncUserInfoReq
import com.lordaren.modular.common.base.util.ToastUtil
import com.lordaren.modular.component.service.login.LoginBasic.LogoutArgs
import login.LoginManager2
import web.bridge.BridgeRequest

class OpenApiProxyImpl : OpenApiProxyDefault() {
    override fun doActionWebandgetUserLoginInfo(action: BridgeRequest<DefaultRequest, GetUserLoginInfoRsp>?): Boolean {
        // Without a callback there is no one to answer, but the action still counts as handled.
        if (action == null || action.callback == null) {
            return true
        }
        val response = GetUserLoginInfoRsp()
        response.lUid = LoginManager2.get().loginUid
        // openId and accessToken come from the companion getters, which turn null into an empty
        // string.
        response.strOpenid = openId
        response.strKey = accessToken
        response.uiExpireTime = getLoginExpireTime()
        val callback = action.callback
        callback?.callback(response)
        return true
    }

    override fun doActionWebandgetTeenModeStatus(action: BridgeRequest<DefaultRequest, GetTeenModeStatusRsp>?): Boolean {
        // Claimed as handled but never invokes the callback. The same holds for the other empty
        // overrides below.
        return true
    }

    override fun doActionWebandlogout(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        val args = LogoutArgs()
        args.reason = LoginManager2.get().logoutReason
        // These extras request a fast logout, no automatic re-login and no remembered token.
        args.extras.putBoolean("fast_logout", true)
        args.extras.putBoolean("auto_re_login", false)
        args.extras.putBoolean("remember_token", false)
        // The toast and the reply run inside the Runnable handed to logout, not right away.
        LoginManager2.get().logout(args, Runnable {
            ToastUtil.showTextToast(AppContext.getResources().getString(StringIds.exited_login_mode))
            action?.callback?.callback(DefaultResponse())
        }, null)
        return true
    }

    override fun doActionWebandloginPop(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        // Same logout arguments as doActionWebandlogout, but the Runnable only replies and shows
        // no toast.
        LoginManager2.get().logout(LogoutArgs().also {
            it.reason = LoginManager2.get().logoutReason
            it.extras.putBoolean("fast_logout", true)
            it.extras.putBoolean("auto_re_login", false)
            it.extras.putBoolean("remember_token", false)
        }, Runnable { action?.callback?.callback(DefaultResponse()) }, null)
        return true
    }

    override fun doActionWebandsetTeenModeStatus(action: BridgeRequest<SetTeenModeStatusReq, DefaultResponse>?): Boolean {
        return true
    }

    override fun doActionWebandsyncNewFriendMark(action: BridgeRequest<SyncNewFriendMarkReq, DefaultResponse>?): Boolean {
        return true
    }

    override fun doActionWebandupdateRedDotOfHomePage(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        return true
    }

    override fun doActionWebandsyncUserInfo(action: BridgeRequest<SyncUserInfoReq, DefaultResponse>?): Boolean {
        return true
    }

    companion object {
        /**
         * Widens the current login expiry time to Long for the response.
         */
        fun getLoginExpireTime(): Long {
            return LoginManager2.get().currentLoginExpireTime.toLong()
        }

        val openId: String
            get() {
                val openId = LoginManager2.get().openId
                return openId ?: ""
            }

        val accessToken: String
            get() {
                val accessToken = LoginManager2.get().accessToken
                return accessToken ?: ""
            }
    }
}
