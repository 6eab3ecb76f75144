package app.login.report

import com.lordaren.base.login.account_login.Data.Account

/**
 * Static entry point for login reports. Every method forwards to listener through a null-safe
 * call. While listener is null, reports are silently lost, so it must be assigned before the first
 * login step that should be counted.
 */
object LoginReporter {

    @JvmField
    var listener: LoginReportListener? = null

    fun reportError(errorCode: Int, errorMsg: String?, code: Int, count: Long) {
        listener?.onErrorReport(errorCode, errorMsg, code, count)
    }

    /**
     * 登录失败上报
     * @param errorCode    错误码
     * @param errorMsg    错误描述
     * @param type        操作类型
     * @param wnsLoginType
     * @param subSessionId
     */
    fun reportFailure(errorCode: Int, errorMsg: String, type: Long, wnsLoginType: Int, subSessionId: String) {
        // The ?. call reads listener once, so clearing it from another thread cannot cause a null
        // dereference in the middle of a call.
        listener?.onLoginFailed(errorCode, errorMsg, type, wnsLoginType, subSessionId)
    }

    fun reportErrorCount(errorCode: Int, errorMsg: String?, code: Long) {
        listener?.onErrorCountReport(errorCode, errorMsg, code)
    }

    /**
     * 样本量统计
     *
     * @param type 样本量类型
     */
    fun reportQuantity(type: Long) {
        listener?.onQuantityReport(type)
    }

    /**
     * 登录步骤耗时上报
     *
     * @param type     wns登录类型
     * @param costTime 耗时
     * @param subSessionId
     */
    fun reportCost(type: Int, costTime: Int, subSessionId: String) {
        listener?.onStepCostReport(type, costTime, subSessionId)
    }

    /**
     * 登录成功上报
     *
     * @param type     wns登录类型
     * @param costTime 耗时
     * @param subSessionId
     */
    fun reportSuccessCost(type: Int, costTime: Int, subSessionId: String) {
        listener?.onLoginSucceeded(type, costTime, subSessionId)
    }

    /**
     * 登录类型统计
     *
     * @param type 登录类型
     * @param num  数量
     */
    fun reportCount(type: Int, num: Long) {
        listener?.onCountReport(type, num)
    }

    fun reportEmail(type: Int, email: String) {
        listener?.onEmailReport(type, email)
    }

    fun reportBlock(blockType: Int, code: Long, wnsLoginType: Int, subSessionId: String) {
        listener?.onBlockReport(blockType, code, wnsLoginType, subSessionId)
    }

    fun reportAccountError(retCode: Int, params: Account?) {
        listener?.onAccountReport(retCode, params)
    }

    /**
     * 强副卡
     *
     * @param phoneNumber
     * @param params
     */
    fun reportPhoneNumber(params: Account?, phoneNumber: String?) {
        listener?.onPhoneNumberReport(params, phoneNumber)
    }

    /**
     * 带有耗时信息的登录失败上报
     * @param wnsLoginType 登录方式
     * @param retCode      错误码
     * @param retMsg       错误信息
     * @param cost         耗时
     * @param subSessionId
     */
    fun reportFailureCost(wnsLoginType: Int, retCode: Int, retMsg: String?, cost: Int, subSessionId: String) {
        listener?.onLoginFailedWithCost(wnsLoginType, retCode, retMsg, cost, subSessionId)
    }

    /**
     * 重置初始值
     */
    fun reset() {
        // This only forwards the reset; the object holds no state apart from listener.
        listener?.onReset()
    }
}
