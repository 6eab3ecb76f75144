package authcore

import account.login.AuthTicket
import android.os.Bundle
import app.callback3.ProgressCallback
import com.lordaren.modular.component.service.login.LoginBasic
import login.GuestLoginResultCallback
import login.account.helper.LoginBizHelper
import java.lang.ref.WeakReference

/**
 * Hands a provider's sign-in (or an anonymous one) to the WNS authorisation and tells the caller
 * the outcome: 0 and the answer's extras, or the failure with "fail_code", "bizCode" and
 * "fail_msg".
 */
class AuthManager {

    fun interface AuthCallback {
        fun onResult(result: Int, data: Bundle?)
    }

    private val pending = mutableListOf<ProgressCallback>()

    fun auth(args: LoginBasic.AuthArgs, callback: AuthCallback, extras: Bundle?): Boolean {
        val ticket = AuthTicket()
        ticket.openId = args.openId ?: args.id ?: ""
        ticket.accessToken = args.token
        ticket.expireTime = if (args.expiresIn != 0L) args.expiresIn else args.expireTime
        ticket.status = STATUS[args.type] ?: return false
        val listener = object : ProgressCallback {
            override fun onError(code: Int) {
                synchronized(pending) { pending.remove(this) }
                callback.onResult(0, Bundle(extras ?: Bundle()))
            }

            override fun onProgress(type: Int, errorCode: Int, errorMsg: String?) {
                synchronized(pending) { pending.remove(this) }
                callback.onResult(errorCode, Bundle().apply {
                    putInt("fail_code", errorCode)
                    putInt("bizCode", errorCode)
                    putString("fail_msg", errorMsg)
                })
            }

            override fun onStateChanged(state: Int) {
            }
        }
        // The login task holds its listener weakly; it is kept here until it is told.
        synchronized(pending) { pending.add(listener) }
        LoginBizHelper.wnsAuthorize(GuestLoginResultCallback(WeakReference(listener)), ticket)
        return true
    }

    companion object {
        /** The WNS login type of each provider the server names. */
        private val STATUS = mapOf("anonymous" to 2, "wechat" to 1, "qq" to 3)

        private val INSTANCE = AuthManager()

        @JvmStatic
        fun getInstance(): AuthManager = INSTANCE
    }
}
