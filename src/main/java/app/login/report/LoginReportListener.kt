package app.login.report

import com.lordaren.base.login.account_login.Data.Account

/**
 * Receiver for login metrics. LoginReporter forwards each of its calls to the matching method
 * here. While no listener is set, those calls are dropped.
 */
interface LoginReportListener {
    /**
     * 登录成功上报
     * @param wnsLoginType
     * @param costTime
     * @param subSessionId
     */
    fun onLoginSucceeded(wnsLoginType: Int, costTime: Int, subSessionId: String)

    /**
     * 登录失败上报
     * @param errorCode    错误码
     * @param errorMsg    错误描述
     * @param type        操作类型
     * @param wnsLoginType
     * @param subSessionId
     */
    fun onLoginFailed(errorCode: Int, errorMsg: String, type: Long, wnsLoginType: Int, subSessionId: String)

    /**
     * 错误码上报
     *
     * @param errorCode 错误码
     * @param errorMsg  错误描述
     * @param code      登录类型
     * @param count     样本量
     */
    fun onErrorReport(errorCode: Int, errorMsg: String?, code: Int, count: Long)

    /**
     * 错误码上报
     *
     * @param errorCode 错误码
     * @param errorMsg  错误描述
     */
    fun onErrorCountReport(errorCode: Int, errorMsg: String?, code: Long)

    /**
     * 样本量统计
     *
     * @param count 样本量类型
     */
    fun onQuantityReport(count: Long)

    /**
     * 登录步骤耗时上报
     * @param wnsLoginType
     * @param costTime
     * @param subSessionId
     */
    fun onStepCostReport(wnsLoginType: Int, costTime: Int, subSessionId: String)

    /**
     * 登录类型统计
     * @param wnsLoginType
     * @param num
     */
    fun onCountReport(wnsLoginType: Int, num: Long)

    /**
     * 记录邮箱号
     *
     * @param type
     * @param email
     */
    fun onEmailReport(type: Int, email: String)

    /**
     * 账号校验成功率相关参数
     *
     * @param retCode 登录状态码
     */
    fun onAccountReport(retCode: Int, params: Account?)

    /**
     * 强副卡上报手机号
     *
     * @param phoneNumber    手机号
     * @param params
     */
    fun onPhoneNumberReport(params: Account?, phoneNumber: String?)

    /**
     * 登录失败上报(包含耗时)
     * @param retCode  错误码
     * @param retMsg   错误信息
     * @param cost 耗时
     * @param wnsLoginType 登录方式
     */
    fun onLoginFailedWithCost(wnsLoginType: Int, retCode: Int, retMsg: String?, cost: Int, subSessionId: String)

    /**
     * 阻断类上报
     */
    fun onBlockReport(blockType: Int, code: Long, wnsLoginType: Int, subSessionId: String, )

    /**
     * Called through LoginReporter.reset to restore initial values. LoginReporter itself keeps no
     * state to reset.
     */
    fun onReset()
}
