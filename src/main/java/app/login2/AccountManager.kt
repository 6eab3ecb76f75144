package app.login2

import com.lordaren.base.login.account_login.Data.Account

/**
 * Backing implementation for AccountProxy. Until one is assigned to AccountProxy.accountManager,
 * the proxy returns its own fixed defaults instead of calling these methods.
 */
interface AccountManager {

    /**
     * 获取当前登录账号信息
     * @return Account? 登录账号信息
     */
    fun getCurrentAccount(): Account?

    /**
     * 根据uid获取用户信息
     * @param uid 用户id
     * @return Account? 登录账号信息
     */
    fun getAccountByUid(uid:String):Account?

    /**
     * 获取sessionId
     * @return String? sessionId
     */
    fun getSessionId():String?

    /**
     * 判断当前登录Token是否过期
     * @return Boolean true: 过期 false: 未过期
     */
    fun isExpired():Boolean

    /**
     * 判断当前登录账号是否正在刷新登录状态
     * @return Boolean true: 正在刷新, false: 未刷新
     */
    fun isRefreshing():Boolean

    /**
     * 判断当前登录账号是否已登录
     * @return Boolean true: 已登录, false: 未登录
     */
    fun isLoggedIn(): Boolean

    /**
     * 获取当前登录账号uid
     * @return String? uid
     */
    fun getUid(): String?

    /**
     * 获取当前登录账号用户token
     * @return String? token
     */
    fun getToken(): String?

    /**
     * 获取当前登录账号登录时间
     * @return Long 登录时间戳
     */
    fun getLoginTime():Long

}
