/*
 * Carries logout options; quick login is disabled unless the caller passes false.
 */
package app.callback3

/**
 * 登出传参
 */
data class LogoutParam(
    /**
     * 是否禁止本次登录进入一键登录
     */
    val disableQuickLogin: Boolean = true
) {
    /**
     * Prints the label WesingLogoutParam rather than the class's own name.
     */
    override fun toString(): String {
        return "WesingLogoutParam(disableQuickLogin=$disableQuickLogin)"
    }
}
