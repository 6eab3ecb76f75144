package com.lordaren.aigc.android.component.service.login

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import router.Router

/**
 * 登录模块的service
 */
interface IVILoginService : IProvider {
    /**
     * 触发登录
     */
    fun showLogin(context: Context)

    /**
     * 退出登录
     */
    fun logout()

    /**
     * 注销账号，成功后退出登录
     */
    fun destoryAccount()

    /**
     * 按登录态执行 [block]，返回判断结果
     */
    fun runIfLoggedIn(block: () -> Unit): Boolean

    /**
     * Asks the server whether the signed-in user has been let into the internal test
     */
    fun checkInternalTestStatus()

    companion object {
        fun getService(): IVILoginService {
            // The path must match the login provider's route exactly; otherwise the cast throws at
            // runtime when navigation returns null.
            return Router.getInstance()
                .build("/business_login/vi_service")
                .navigation() as IVILoginService
        }
    }
}
