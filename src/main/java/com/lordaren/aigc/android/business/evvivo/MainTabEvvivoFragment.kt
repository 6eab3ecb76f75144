/*
 * Hosts a Hippy page inside a main tab and keeps it in step with the app's login state and
 * lifecycle. onViewCreated builds the TownEvvivoViewControllerWrapper once and registers this
 * fragment as its login listener. The wrapper later calls onEvvivoViewCreateResult, which puts the
 * HippyRootView into the layout's container. Login changes arrive from local auto-login broadcasts
 * and from LoginManager2 callbacks, and both end in notifyLoginState, which sends events to the
 * page. Pause, resume, destroy, back presses, permission results and activity results are passed
 * on to the controller. In debug builds a draggable floating entrance opens the debug page.
 */
package com.lordaren.aigc.android.business.evvivo


import com.lordaren.virtual.idol.android.R
import android.app.Activity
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
import com.lordaren.modular.common.ui.renrotec.enums.SidePattern
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.modular.component.evvivo.ui.TownEvvivoViewControllerWrapper
import renrotec.FloatWindowManager
import router.Router
import app.account.LoginInfo
import app.context2.AppContext
import app.display.DisplayUtil
import evvivo.ProjectVersionListener
import login.LoginListener
import login.LoginManager2
import login.LoginResult

/**
 * Registered under this route path so the router can create the fragment by path.
 */
@Route(path = "/evvivoModule/maintab/fragment")
class MainTabEvvivoFragment : BaseFragment(), EvvivoViewCreateListener, HippyEngine.BackPressHandler, LoginListener {

    private lateinit var rootView: ViewGroup
    /**
     * Public to read but set only in onViewCreated, and null until then or when no context was
     * available, so every use goes through a safe call.
     */
    var evvivoController: TownEvvivoViewControllerWrapper? = null
        private set
    /**
     * The fragment instance can outlive its view, so onViewCreated may run again; this flag stops
     * a second controller and a second login-listener registration.
     */
    private var controllerCreated = false
    private var isLoginSuccessSend = false

    override fun pageId(): String {
        return "main_tab"
    }

    /**
     * Maps the auto-login success broadcast to notifyLoginState(true) and the failure broadcast to
     * notifyLoginState(false); a null action becomes an empty string and, like any other action,
     * is ignored.
     */
    private val autoLoginReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) {
                LogUtil.i("MainTabEvvivoFragment", "Receive null broadcast!")
                return
            }
            LogUtil.i("MainTabEvvivoFragment", "Receive auto login broadcast")
            val action = intent.action ?: ""
            when (action) {
                "login_action_auto_login_succeed" -> {
                    LogUtil.i("MainTabEvvivoFragment", "Receive broadcast:auto login success to Main")
                    notifyLoginState(true)
                }
                "login_action_auto_login_failed" -> {
                    LogUtil.e("MainTabEvvivoFragment", "Receive broadcast:auto login fail show login container")
                    notifyLoginState(false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.i("MainTabEvvivoFragment", "onCreate")
        context?.let {
            // The receiver is registered here and unregistered in onDestroy, so it follows the
            // fragment's whole life, not its view's.
            LocalBroadcastManager.getInstance(it).registerReceiver(autoLoginReceiver, IntentFilter().apply {
                addAction("login_action_auto_login_succeed")
                addAction("login_action_auto_login_failed")
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogUtils.i("MainTabEvvivoFragment", "onCreateView")
        // rootView must be set before onEvvivoViewCreateResult and showDebugFloat read it, because
        // both use it without a check.
        rootView = inflater.inflate(R.layout.fragment_evvivo_instance, null) as ViewGroup
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.i("MainTabEvvivoFragment", "onViewCreated")

        if (!controllerCreated) {
            context?.let {
                // Passing this as the create listener is how the wrapper reports its view back
                // through onEvvivoViewCreateResult.
                evvivoController = TownEvvivoViewControllerWrapper(it,
                    "https://app.example?evvivo=mine",
                    this, object : ProjectVersionListener{
                        override fun notifyProjectVersion(projectName: String, version: String) {
                            LogUtils.i("MainTabEvvivoFragment", "projectName: $projectName version: $version" )
                            // Reports of a new project version reload the page. evvivoController is
                            // read when the callback fires, not when the listener is built.
                            evvivoController?.reload()
                        }
                    })
                // Added together with the controller so that onDestroy can remove both at the same
                // point.
                LoginManager2.get().addLoginListener(this)
                controllerCreated = true
            }
        }

        // Runs on every onViewCreated, unlike the controller setup above.
        showDebugFloat()
    }

    override fun onPause() {
        super.onPause()
        LogUtils.i("MainTabEvvivoFragment", "onPause")
        // Forwarded so the page pauses and resumes together with the fragment.
        evvivoController?.onPause()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.i("MainTabEvvivoFragment", "onResume")
        evvivoController?.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        LoginManager2.get().removeLoginListener(this)
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(autoLoginReceiver)
        }

        // Destroyed after the login listener and receiver are removed, so no login event can reach
        // the controller from then on.
        evvivoController?.destroy()
    }

    override fun onEvvivoViewCreateResult(
        evvivoViewCreateResult: EvvivoViewCreateListener.EvvivoViewCreateResult,
        evvivoView: HippyRootView?
    ) {
        LogUtils.i("MainTabEvvivoFragment", "onEvvivoViewCreateResult evvivoViewCreateResult = $evvivoViewCreateResult")
        // Only a successful result with a non-null view is attached; any other result is only
        // logged.
        if (evvivoViewCreateResult == EvvivoViewCreateListener.EvvivoViewCreateResult.STATUS_SUCCESS
            && evvivoView != null) {
            // Views may only be changed on the UI thread, so adding the Evvivo view is posted
            // there.
            ThreadPoolProxy.instance.runOnUiThread {
                // The !! requires fragment_evvivo_instance to contain fragment_evvivo_container.
                rootView.findViewById<ViewGroup>(R.id.fragment_evvivo_container)!!.addView(evvivoView)
            }

        }
    }

    override fun onLoginSuccess(resultBean: LoginResult?) {
        LogUtils.i("MainTabEvvivoFragment", "onLoginSuccess $resultBean")
        notifyLoginState(true)
    }

    override fun onLogoutSuccess() {
        // A logout sends the same event as a failed auto-login, with no payload.
        evvivoController?.sendEvent("VirtualIdolCommon.loginLogout", null)
    }

    /**
     * On success the page gets a map with the uid, openId, login expiry and key, and bAppReview is
     * always false; on failure it gets only the logout event.
     */
    private fun notifyLoginState(success: Boolean) {
        LogUtil.i("MainTabEvvivoFragment", "success:$success isLoginSuccessSend:$isLoginSuccessSend")
        if (success) {
            val loginData = HippyMap()
            loginData.pushLong("lUid", LoginManager2.get().currentUid.toLong())
            loginData.pushString("strOpenid", LoginManager2.get().openId)
            loginData.pushLong("uiExpireTime", LoginManager2.get().currentLoginExpireTime.toLong())
            loginData.pushBoolean("bAppReview", false)
            // A null loginKey is sent as an empty string, so the key is always present in the map.
            loginData.pushString("strKey", LoginManager2.get().loginKey?.toString() ?: "")

            val loginInfo = LoginInfo()
            loginInfo.fromEvvivoMap(loginData)

            evvivoController?.sendEvent("VirtualIdolCommon.loginPop", loginData)
        } else {
            evvivoController?.sendEvent("VirtualIdolCommon.loginLogout", null)
        }
    }

    private fun showDebugFloat() {
        // Shown only in debug builds and only when the context is an Activity, because
        // FloatWindowManager is built with that Activity.
        if (AppContext.isDebug()) {
            context?.let {
                if (it is Activity) {
                    // The float is attached to rootView's id, and its layout callback wires the
                    // click handler that opens the debug page.
                    FloatWindowManager.with(it)
                        .setDragEnable(true)
                        .setSidePattern(SidePattern.RESULT_RIGHT)
                        .setContainer(rootView.id)
                        .setOffset(85, 0, DisplayUtil.dpToPx(it,-200f))
                        .setLayout(R.layout.debug_entrance) {debugEntrance ->
                            setupDebugEntrance(debugEntrance)
                        }.show()
                }
            }
        }
    }

    private fun setupDebugEntrance(view: View) {
        LogUtil.i("MainTabEvvivoFragment", "debug view created")
        view.setOnClickListener {
            openDebugPage(it)
        }
    }

    private fun openDebugPage(view: View) {
        // Opens the debug page by route path.
        Router.getInstance().build("/business_debug/debug").navigation()
    }

    override fun onBackPressed(): Boolean {
        // Without a controller this returns false, so the host's normal back handling runs;
        // otherwise the controller decides and gets this fragment as its back-press handler.
        return evvivoController?.handleBackPress(this) ?: false
    }

    override fun handleBackPress() {
        // Called back through the handler passed to handleBackPress, and closes this page with
        // finish().
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Forwarded so the page's own permission requests receive their results.
        evvivoController?.dispatchPermissionResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The controller sees the result before the base fragment does.
        evvivoController?.dispatchActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
