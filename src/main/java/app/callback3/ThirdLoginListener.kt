/*
 * Callbacks for a third-party login's start, success and failure, each given aType; failure also
 * gets an error code and an optional message.
 */
package app.callback3

interface ThirdLoginListener {

    /**
     * 登陆开始
     */
    fun onThirdLoginStart(aType: Int)

    /**
     * 登陆成功
     */
    fun onThirdLoginSuccess(aType: Int)

    /**
     * 登陆失败
     */
    fun onThirdLoginError(aType: Int, errCode: Int, errMsg: String?)
}
