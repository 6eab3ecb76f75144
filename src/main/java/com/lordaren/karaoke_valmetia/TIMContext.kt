/*
 * Drives the singleton V2TIMManager through SDK setup, login and logout. initSdk is synchronized
 * and routes SDK logs through logListener. It initializes the SDK and, on success, registers the
 * conversation listener and starts a login whose callback only logs. login first runs initSdk if
 * needed. It then fetches a user sig on an IO coroutine and logs in with it. logout starts the SDK
 * logout, clears the flag, removes the listener and cancels the pending login job.
 * TimLogoutCallback uninitializes the SDK whether the logout succeeds or fails.
 */
package com.lordaren.karaoke_valmetia

import com.tencent.component.utils.LogUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMLogListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import app.context2.AppContext
import app.groupchat2.GroupChatHelper
import com.lordaren.karaoke_valmetia.group.TIMConversationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object TIMContext {

    // IM SDK app ids
    private const val appId = 0
    private const val backupAppId = 0

    private var initialized = false
    /**
     * Obtained once when the object loads; getTimManager always returns this same instance.
     */
    private var timManager: V2TIMManager = V2TIMManager.getInstance()

    private var loginJob: Job? = null

    private val logListener = object : V2TIMLogListener() {
        override fun onLog(logLevel: Int, logContent: String) {
            // SDK levels map onto the matching LogUtil levels; any level not listed goes to
            // verbose.
            when (logLevel) {
                V2TIMSDKConfig.V2TIM_LOG_ERROR -> {
                    LogUtil.e("VITIMContext", logContent)
                }
                V2TIMSDKConfig.V2TIM_LOG_WARN -> {
                    LogUtil.w("VITIMContext", logContent)
                }
                V2TIMSDKConfig.V2TIM_LOG_DEBUG -> {
                    LogUtil.d("VITIMContext", logContent)
                }
                V2TIMSDKConfig.V2TIM_LOG_INFO -> {
                    LogUtil.i("VITIMContext", logContent)
                }
                else -> {
                    LogUtil.v("VITIMContext", logContent)
                }
            }
        }
    }

    private val loginCallback = object : V2TIMCallback {
        override fun onError(code: Int, desc: String) {
            LogUtil.i("VITIMContext", "login error $code, $desc")

        }

        override fun onSuccess() {
            LogUtil.i("VITIMContext", "login success")

        }

    }

    /**
     * The object-wide lock stops concurrent first calls from both initializing. Once init has
     * succeeded, later calls return true without initializing or logging in again.
     */
    @Synchronized
    fun initSdk(): Boolean {
        LogUtil.i("VITIMContext", "init TIMContext")
        if (initialized) {
            LogUtil.w("VITIMContext", "call init again, skip")
            return true
        }
        val config = V2TIMSDKConfig()
        config.logLevel = V2TIMSDKConfig.V2TIM_LOG_INFO
        config.setLogListener(logListener)

        // initialized takes the SDK's own result, so a false return leaves it false. A thrown
        // exception is caught and reported as false, so callers always get a Boolean.
        val timSDKRet = try {
            getTimManager().initSDK(AppContext.getContext(), backupAppId, config).also {
                initialized = it
            }
        } catch (e: Throwable) {
            LogUtil.i("VITIMContext", "tim manager init failed: $e")
            false
        }
        LogUtil.i("VITIMContext", "init ret $timSDKRet <<<")
        if (timSDKRet) {
            TIMConversationManager.registerListener()
            // When login() is what triggered initSdk, this starts one login with loginCallback,
            // and login() then starts a second one with the caller's callback.
            login(loginCallback)
        }
        return timSDKRet
    }

    fun login(callback: V2TIMCallback) {
        LogUtil.i("VITIMContext", "login")
        if (!initialized) {
            if (!initSdk()) {
                // The same code 6017 is passed both here and when no user sig could be fetched.
                callback.onError(6017, "sdk not initialized")
                return
            }
        }
        fetchUserSigAndLogin(callback)
    }

    private fun fetchUserSigAndLogin(callback: V2TIMCallback) {
        // Each call launches in a new IO scope, and loginJob holds only the latest job, so logout
        // cancels only that one. The callback runs on the IO thread in both branches.
        loginJob = CoroutineScope(Dispatchers.IO).launch {
            val userSig = GroupChatHelper.fetchUserSig()
            // If no sig is fetched, the caller hears of it through its own callback.
            if (userSig != null) {
                LogUtil.i("VITIMContext", "getUserSigAndLogin encryptUid:${userSig.encryptUid}")
                getTimManager().login(userSig.encryptUid, userSig.userSig, callback)
            } else {
                callback.onError(6017, "user sig not fetched")
            }
        }
    }

    fun logout() {
        LogUtil.i("VITIMContext", "logout")
        // Returns without waiting for the logout to finish. TimLogoutCallback calls unInitSDK
        // once the logout finishes.
        getTimManager().logout(TimLogoutCallback())

        // The flag is cleared at once, before the logout completes, so a login() call in between
        // runs initSdk again.
        initialized = false
        TIMConversationManager.removeListener()
        loginJob?.cancel()
    }

    fun getTimManager(): V2TIMManager {
        return timManager
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    /**
     * Both outcomes call unInitSDK, so the SDK is torn down even when logout reports an error.
     */
    internal class TimLogoutCallback : V2TIMCallback {
        override fun onSuccess() {
            LogUtil.i("VITIMContext", "logout onSuccess")
            getTimManager().unInitSDK()
        }

        override fun onError(code: Int, desc: String) {
            LogUtil.i("VITIMContext", "logout onError code:$code desc:$desc")
            getTimManager().unInitSDK()
        }

    }
}
