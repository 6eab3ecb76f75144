/*
 * Hosts a third-party login flow in a short-lived screen. onCreate reads a login type from the
 * intent, registers the activity with GlobalLoginPresenter through setCurrentDialog, and starts
 * token authorization shortly after. The LoginUiCallback methods show and hide the progress dialog
 * and handle success, cancellation or failure, and each outcome closes the dialog and finishes the
 * activity. Activity results are passed on to the LoginManager2 service.
 */
package com.lordaren.modular.component.login.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.context2.AppContext
import app.login4.GlobalLoginPresenter
import app.res3.StringIds
import app.service.service
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.ToastUtils
import com.lordaren.modular.component.framework.ui.BaseActivity
import login3.LoginManager2
import login7.LoginUiCallback
import com.lordaren.modular.common.base.util.runOnMainThreadDelayed
import ui.progress.ProgressDialogHolder

@Route(path = "/business_login_global/login")
class LoginActivity : BaseActivity(), LoginUiCallback {

    /**
     * Stays null only when the launching intent has no extras, and onCreate finishes in that case.
     */
    private var loginType: Int? = null
    private var loading = ProgressDialogHolder()

    companion object {
        const val TAG = "LoginActivity"
    }

    override fun showLoading(){
        LogUtil.i(TAG, "showLoading")
        loading.showDialog(this, null)
    }

    override fun dismissLoading(){
        LogUtil.i(TAG, "dismissLoading")
        loading.dismissDialog()
    }

    /**
     * True until onDestroy has run for this activity.
     */
    fun isViewAlive() = !isDestroyed

    override fun getCurrentActivity(): Activity = this

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the login manager, whatever its requestCode, and this runs after
        // the superclass has handled it.
        val manager = LoginManager2::class.service()
        manager.onLoginResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LogUtil.i(TAG, "LoginActivity")

        loginType = intent.extras?.getInt("loginType")
        // Without extras there is no login type, so the activity finishes before it registers with
        // the presenter or starts authorization.
        if (loginType == null) {
            finish()
            return
        }

        // Registration happens before the delayed authorization call below, and onDestroy clears
        // it again.
        GlobalLoginPresenter.setCurrentDialog(this)

        // Authorization runs on the main thread 50 ms later. loginType!! holds because the null
        // case has already returned above.
        runOnMainThreadDelayed({
            GlobalLoginPresenter.authThirdTokenWithoutExtra(loginType!!, "")
        }, 50)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.i(TAG, "onDestroy")
        GlobalLoginPresenter.clearCurrentDialog()
    }

    override fun onLoginSuccess(wnsLoginType: Int) {
        loading.dismissDialog()
        finish()
        // Success and failure notify the presenter's dismiss listener after finishing;
        // onLoginCancel does not.
        GlobalLoginPresenter.getDismissListener()?.dismissDialog()
    }

    override fun onLoginCancel(wnsLoginType: Int) {
        LogUtil.i(TAG, "onLoginCancel wnsLoginType=" + wnsLoginType)
        loading.dismissDialog()
        ToastUtils.showTextToast(AppContext.getResources().getString(StringIds.cancel_login))
        finish()
    }

    override fun onLoginFailed(wnsLoginType: Int, errorCode: Int, errorMsg: String) {
        LogUtil.i(TAG, "onLoginFailed wnsLoginType=" + wnsLoginType +" errorCode=" + errorCode + " errorMsg=" + errorMsg)
        loading.dismissDialog()

        ToastUtils.showTextToast(AppContext.getResources().getString(StringIds.login_error))
        finish()
        GlobalLoginPresenter.getDismissListener()?.dismissDialog()
    }
}
