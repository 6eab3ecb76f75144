/*
 * Runs Facebook login for the auth layer. The constructor starts the SDK and gets a callback
 * manager and login manager. auth wraps the caller's DataCallback in a FacebookLoginCallback and
 * starts login from the caller's activity. The activity's result must be passed in through
 * onActivityResult so that the registered callback fires. unInit unregisters and drops the
 * callback manager, and the next auth rebuilds it; any active access token is logged out on a
 * helper thread before each login.
 */
package com.tencent.wesing.module.loginsdk.thirdauth

import android.app.Activity
import android.content.Context
import android.content.Intent
import auth2.AuthContext
import auth2.AuthInfo
import app.callback2.AuthProvider
import app.callback2.DataCallback
import app.login.FacebookLoginCallback
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.CollectionUtil
import java.lang.ref.WeakReference

class FacebookAuth(applicationContext: Context) : AuthProvider(applicationContext) {

    private var mLoginManager: LoginManager? = null
    private var callbackManager: CallbackManager? = null

    private var activity: Activity? = null

    init {
        LogUtil.i("FacebookAuth", "FacebookAuth")
        initInner(applicationContext)
    }

    private fun initInner(applicationContext: Context) {
        LogUtil.i("FacebookAuth", "initInner")
        FacebookSdk.sdkInitialize(applicationContext)
        callbackManager = CallbackManager.Factory.create()
        mLoginManager = LoginManager.getInstance()
    }

    override fun auth(thirdAuthArgs: AuthContext, thirdAuthCallback: DataCallback?) {
        LogUtil.i("FacebookAuth", "auth facebook")
        // With no callback the request is dropped and nobody is notified.
        if (thirdAuthCallback == null) {
            LogUtil.e("FacebookAuth", "auth fail facebookCallback is null")
            return
        }
        val facebookLoginCallback = FacebookLoginCallback(thirdAuthCallback)
        authInner(thirdAuthArgs.activityRef, facebookLoginCallback, thirdAuthArgs.extraAuthInfo)
    }

    private fun authInner(activityRef: WeakReference<Activity>?, facebookCallback: FacebookCallback<LoginResult>, extraAuthInfo: AuthInfo) {
        LogUtil.i("FacebookAuth", "authInner")
        // A missing or collected activity is reported to the callback as a cancel, not as an
        // error.
        if (activityRef == null) {
            LogUtil.e("FacebookAuth", "auth facebook fail,activity is null")
            facebookCallback.onCancel()
            return
        }
        activity = activityRef.get()
        if (activity == null) {
            LogUtil.e("FacebookAuth", "auth facebook fail,activity is null")
            facebookCallback.onCancel()
            return
        }
        // After unInit the callback manager is null, so this path recreates it before the callback
        // is registered.
        if ((callbackManager == null) || (mLoginManager == null)) {
            initInner(activity!!.applicationContext)
        }
        mLoginManager?.registerCallback(callbackManager, facebookCallback)
        // Logging out blocks the calling thread for up to 4000 ms; if logout has not finished by
        // then, login starts anyway while the logout thread may still be running.
        if (AccessToken.isCurrentAccessTokenActive()) {
            logout()
        }
        LogUtil.i("FacebookAuth", "loginFaceBook begin")
        val permissions = ArrayList<String>()
        val pageName = extraAuthInfo.pageNames
        if (pageName != null) {
            permissions.addAll(pageName)
        }
        // Requested pages replace the defaults; public_profile and email are asked for only when
        // no pages are given.
        if (CollectionUtil.isEmpty(permissions)) {
            permissions.add("public_profile")
            permissions.add("email")
        }
        if ((mLoginManager != null) && (activity != null)) {
            mLoginManager?.logIn(activity!!, permissions)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (callbackManager != null) {
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun unInit() {
        LogUtil.i("FacebookAuth", "unInit")
        if ((mLoginManager != null) && (callbackManager != null)) {
            mLoginManager?.unregisterCallback(callbackManager)
            callbackManager = null
        }
        activity = null
    }

    /**
     * Returns true whatever the code, so a caller that routes results by this check sends every
     * result to this provider.
     */
    override fun isChannelRequestCode(requestCode: Int): Boolean {
        return true
    }

    interface NeedLogoutCallBack {
        fun logoutAndReLogin()
    }

    inner class LogoutThread : Thread() {

        override fun run() {
            try {
                if (mLoginManager != null) {
                    mLoginManager?.logOut()
                }
            } catch (error: Throwable) {
                error.printStackTrace()
            }
        }
    }

    private fun logout() {
        LogUtil.i("FacebookAuth", "logoutFacebook begin")
        val mLogoutThread: Thread = LogoutThread()
        mLogoutThread.start()
        try {
            mLogoutThread.join(4000)
        } catch (e: InterruptedException) {
            // An interrupted wait is only logged, and login goes on as if logout had finished.
            LogUtil.w("FacebookAuth", "mLogoutThread ", e)
        }
        LogUtil.i("FacebookAuth", "logoutFacebook end")
    }

    companion object {
        private const val TAG = "FacebookAuth"
    }
}
