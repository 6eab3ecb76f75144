/*
 * Forwards each account query to the AccountManager assigned to accountManager, so callers can ask
 * without holding a manager themselves. Until one is assigned, every call returns a fixed fallback
 * instead of failing.
 */
package app.login2

import com.lordaren.base.login.account_login.Data.Account

object AccountProxy {

    /**
     * 5 * 60 * 1000 is 300,000 ms, which is five minutes.
     */
    var loginTimeoutMillis: Int = 5 * 60 * 1000


    var accountManager:AccountManager? = null
    //获取当前登录账号信息
    fun getCurrentAccount(): Account? {
        return accountManager?.getCurrentAccount()
    }

    //是否登录成功
    fun isLoggedIn(): Boolean {
        return accountManager?.isLoggedIn() ?: false
    }

    //账户uid
    fun getUid(): String? {
        return accountManager?.getUid()
    }

    //TOKEN
    fun getToken(): String? {
        return accountManager?.getToken()
    }

    //登录时间
    fun getLoginTime():Long{
        return accountManager?.getLoginTime()?:0L
    }

    //token是否过期
    fun isExpired():Boolean{
        // With no manager, the account reads as expired and, below, as refreshing, while
        // isLoggedIn reads false and getLoginTime reads 0.
        return accountManager?.isExpired()?:true
    }

    //是否在登录中
    fun isRefreshing():Boolean{
        return accountManager?.isRefreshing()?:true
    }

    //sessionId
    fun getSessionId():String?{
        return accountManager?.getSessionId()
    }

    //根据uid获取用户信息
    fun getAccountByUid(uid:String):Account?{
        return accountManager?.getAccountByUid(uid)
    }


}
