/*
 * Embeds an Evvivo page as the explore tab and keeps it told about login state. The wrapper is
 * created once in onViewCreated with a fixed URL and a version logger, and its successful root
 * view is posted into the container inside the inflated layout. Login outcomes arrive from both
 * LoginManager2 callbacks and local broadcasts registered in onCreate. Each outcome becomes a
 * loginPop or loginLogout event, and a blacklist broadcast becomes an exploreCardEvent. The
 * receiver, the listener and the wrapper are released in onDestroy, not when the view goes.
 */
package com.lordaren.aigc.android.business.evvivo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.HippyEngine
import com.tencent.mtt.hippy.HippyRootView
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.utils.LogUtils
import com.tencent.threadpool.ThreadPoolProxy
import com.lordaren.modular.common.telriren.business.EvvivoViewCreateListener
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.modular.component.evvivo.ui.TownEvvivoViewControllerWrapper

import evvivo.ProjectVersionListener

import login.LoginListener
import login.LoginManager2
import login.LoginResult

import app.account.LoginInfo

import com.lordaren.virtual.idol.android.R.id as Id
import com.lordaren.virtual.idol.android.R.layout as Layout

@Route(path = "/evvivoModule/exploretab/fragment")
class ExploreTabEvvivoFragment : BaseFragment(), EvvivoViewCreateListener, HippyEngine.BackPressHandler,
    LoginListener {

    companion object {
        private const val TAG = "ExploreTabEvvivoFragment"
    }

    override fun pageId() = "explore_tab"

    /**
     * Assigned in onCreateView; the posted attach lambda reads it, and the wrapper that triggers
     * that callback is built only later, in onViewCreated.
     */
    lateinit var rootView: ViewGroup
    private var evvivoController: TownEvvivoViewControllerWrapper? = null
    /**
     * Lives with the fragment instance, so a recreated view does not build a second wrapper or add
     * the login listener twice.
     */
    private var evvivoInitialized = false
    private var loginSuccessSent = false
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Handed to the wrapper as its ProjectVersionListener; it only logs.
     */
    private var versionLogger = EvvivoVersionLogger()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.i(TAG, "onCreate")

        // Stays registered from onCreate to onDestroy, so broadcasts still arrive while no view
        // exists.
        context?.let { context ->
            LocalBroadcastManager.getInstance(context).registerReceiver(
                receiver,
                IntentFilter().apply {
                    addAction("login_action_auto_login_succeed")
                    addAction("login_action_auto_login_failed")
                    addAction("ACTION_ADD_TO_BLACK_LIST")
                })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogUtils.i(TAG, "onCreateView")

        // Inflated with a null parent, so no layout params are taken from the container.
        rootView = inflater.inflate(Layout.fragment_evvivo_instance, null) as ViewGroup
        return rootView
    }

    override fun onEvvivoViewCreateResult(
        evvivoViewCreateResult: EvvivoViewCreateListener.EvvivoViewCreateResult,
        evvivoView: HippyRootView?
    ) {
        LogUtils.i(
            TAG,
            "onEvvivoViewCreateResult evvivoViewCreateResult = $evvivoViewCreateResult"
        )
        if (evvivoViewCreateResult == EvvivoViewCreateListener.EvvivoViewCreateResult.STATUS_SUCCESS
            && evvivoView != null
        ) {
            ThreadPoolProxy.instance.post {
                rootView.findViewById<ViewGroup>(Id.fragment_evvivo_container)
                    ?.addView(evvivoView)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.i(TAG, "onViewCreated")

        if (!evvivoInitialized) {
            // With a null context no wrapper is built, yet the flag is still set below, so every
            // evvivoController call on this instance does nothing.
            context?.let {
                evvivoController =
                    TownEvvivoViewControllerWrapper(
                        it,
                        "https://app.example?evvivo=explore",
                        this,
                        versionLogger
                    )
            }
            LoginManager2.get().addLoginListener(this)
            evvivoInitialized = true
        }

    }

    private fun sendAddToBlackList() {
        // The event carries only operateType.
        val extraInfo = HippyMap()
        extraInfo.pushString("operateType", "add2BlackList")
        evvivoController?.sendEvent("VidolOpenApi.exploreCardEvent", extraInfo)
    }

    private fun notifyLoginState(success: Boolean) {
        LogUtil.i(
            TAG,
            "success:$success isLoginSuccessSend:$loginSuccessSent lUid:${LoginManager2.get()
                .currentUid} openId:${LoginManager2.get()
                .openId} "
        )

        // Success builds a user-info map for loginPop; failure sends loginLogout with no payload,
        // the same event onLogoutSuccess sends.
        if (success) {
            val userInfo = HippyMap()
            userInfo.pushLong("lUid", LoginManager2.get().currentUid.toLong())
            userInfo.pushString("strOpenid", LoginManager2.get().openId)
            userInfo.pushLong("uiExpireTime", LoginManager2.get().currentLoginExpireTime.toLong())
            // 是否AppReview模式
            userInfo.pushBoolean("bAppReview", false)
            // A null loginKey goes out as an empty string, so strKey always holds a string.
            userInfo.pushString(
                "strKey",
                if (LoginManager2.get().loginKey == null) "" else LoginManager2.get().loginKey.toString()
            )
            // LoginInfo().appendTo adds its own entries to the same map before it is sent.
            LoginInfo().appendTo(userInfo)

            evvivoController?.sendEvent("VirtualIdolCommon.loginPop", userInfo)
        } else {
            evvivoController?.sendEvent("VirtualIdolCommon.loginLogout", null)
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.i(TAG, "onResume")
        evvivoController?.onResume()
    }

    override fun onPause() {
        super.onPause()
        LogUtils.i(TAG, "onPause")
        evvivoController?.onPause()
    }

    /**
     * The page may consume the press first, with this fragment passed as the BackPressHandler;
     * with no wrapper the result is false, leaving the press to the host.
     */
    override fun onBackPressed() = evvivoController?.handleBackPress(this) ?: false

    override fun handleBackPress() {
        finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the cache is cleared here; the wrapper stays alive until onDestroy.
        clearViewCache()
    }

    override fun onDestroy() {
        super.onDestroy()
        LoginManager2.get().removeLoginListener(this)
        evvivoController?.destroy()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(receiver)
        }
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) {
                LogUtil.i(TAG, "Receive null broadcast!")
                return
            }
            // A null action becomes the empty string, matches no branch and is ignored.
            val action = intent.action ?: ""

            // Both this broadcast and onLoginSuccess call notifyLoginState(true), so one login can
            // send loginPop twice if both fire.
            if ("login_action_auto_login_succeed" == action) {
                LogUtil.i(TAG, "Receive broadcast:auto login success to Main")
                notifyLoginState(true)
            } else if ("login_action_auto_login_failed" == action) {
                LogUtil.e(TAG, "Receive broadcast:auto login fail show login container")
                notifyLoginState(false)
            } else if ("ACTION_ADD_TO_BLACK_LIST" == action) {
                LogUtil.i(TAG, "Receive broadcast:ACTION_ADD_TO_BLACK_LIST")
                // the robot id is read but currently unused
                intent.getLongExtra("robotId", 0L)
                sendAddToBlackList()

            }
        }
    }

    override fun onLoginSuccess(resultBean: LoginResult?) {
        LogUtils.i(TAG, "onLoginSuccess $resultBean")
        notifyLoginState(true)
    }

    override fun onLogoutSuccess() {
        evvivoController?.sendEvent("VirtualIdolCommon.loginLogout", null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        evvivoController?.dispatchActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        evvivoController?.dispatchPermissionResult(requestCode, permissions, grantResults)
    }

    /**
     * A nested, not inner, class, so it holds no fragment reference and reads the companion's TAG.
     */
    class EvvivoVersionLogger : ProjectVersionListener {
        override fun notifyProjectVersion(projectName: String, version: String) {
            LogUtils.i(TAG, "projectName: $projectName version: $version")
        }
    }
}
