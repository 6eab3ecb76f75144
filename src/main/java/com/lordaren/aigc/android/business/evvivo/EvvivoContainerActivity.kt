/*
 * Hosts one Evvivo (Hippy) page full screen in an activity opened through the ARouter route, with
 * the page URL taken from the jumpUrl extra. onCreate injects that URL, builds a
 * TownEvvivoViewControllerWrapper for it and hands the wrapper a BridgeHost whose callbacks act on
 * this activity. When the wrapper reports a successful view, that root view is posted into the
 * activity's root FrameLayout. Lifecycle, activity-result and permission callbacks go to the
 * wrapper, and back presses pass the forbidSlip check before the page sees them.
 */
package com.lordaren.aigc.android.business.evvivo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mtt.hippy.HippyEngine
import com.tencent.mtt.hippy.HippyRootView
import com.tencent.mtt.hippy.utils.LogUtils
import com.tencent.threadpool.ThreadPoolProxy
import com.lordaren.modular.common.telriren.business.EvvivoViewCreateListener
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.evvivo.ui.TownEvvivoViewControllerWrapper

import org.json.JSONObject

import webbridge.BridgeDefaults
import web.bridge.BridgeHost

import com.lordaren.virtual.idol.android.R.id as Id
import com.lordaren.virtual.idol.android.R.layout as Layout

@Route(path = "/evvivoModule/container")
class EvvivoContainerActivity : BaseActivity(), EvvivoViewCreateListener, HippyEngine.BackPressHandler {

    /**
     * Null until onCreate builds it, so every use is a safe call that does nothing before then.
     */
    var townEvvivoViewController: TownEvvivoViewControllerWrapper? = null
    /**
     * Written only by the page through BridgeHost.setForbidSlip and read in onBackPressed.
     */
    var forbidSlip: Boolean = false

    val TAG = "EvvivoContainerActivity"

    @Autowired(name = "jumpUrl")
    lateinit var evvivoUrl: String

    /**
     * Reached through the BackPressHandler role this activity takes when it passes itself to
     * handleBackPress in onBackPressed; it closes the activity unconditionally.
     */
    override fun handleBackPress() {
        LogUtils.i(TAG, "handleBackPress")
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        townEvvivoViewController?.dispatchActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing 0 for both the enter and the exit animation opens the activity without a
        // transition animation.
        overridePendingTransition(
            0,
            0
        )
        super.onCreate(savedInstanceState)
        setContentView(Layout.evvivo_container_layout)
        setStatusBarLightMode(true)
        // Must run before evvivoUrl is read; the lateinit property is unset until injection fills
        // it from the "jumpUrl" extra.
        ARouter.getInstance().inject(this)
        // Built from the injected URL, with the activity, which implements
        // EvvivoViewCreateListener, passed alongside it.
        townEvvivoViewController =
            TownEvvivoViewControllerWrapper(this, evvivoUrl, this)
        townEvvivoViewController?.setPayload(object : BridgeHost {
            override fun currentUrl() = evvivoUrl

            // Here this is the anonymous BridgeHost, not the activity.
            override fun getPlatform() = BridgeDefaults.getPlatform(this)
            override fun setForbidSlip(slip: Boolean) {
                this@EvvivoContainerActivity.forbidSlip = slip
            }
            override fun getContext(): Context = this@EvvivoContainerActivity

            // Returns false for every event name and payload.
            override fun sendEvent(name: String?, data: String?) = false

            override fun setWindow(width: String?, height: String?, color: String?) {

            }

            override fun getBaseFragment(): Fragment? =
                null

            override fun callback(data: JSONObject?) {

            }

            override fun callback(id: String?, data: String?) {
            }

            override fun finish() {
                this@EvvivoContainerActivity.finish()
            }

            override fun getKeyboardView(): View? =
                null

            // The unqualified finish() resolves to this BridgeHost's own finish override, which
            // closes the activity, and true reports the press as consumed.
            override fun dealOnBackPressedReal(): Boolean {
                finish()
                return true
            }

            override fun attachKeyboardFragment(keyboardFragment: Fragment?) {

            }

            override fun onBridgeInit() {
            }

            override fun onExtendModelAdd() {
                BridgeDefaults.onExtendModelAdd(this)
            }
        })
    }

    override fun onBackPressed() {
        // While forbidSlip is set by the page, back presses are swallowed entirely; neither the
        // activity nor the Evvivo page sees them.
        if (forbidSlip) {
            return
        }

        // The page gets the press first; without a loaded page the activity handles it.
        if (townEvvivoViewController?.handleBackPress(this) != true) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        townEvvivoViewController?.destroy()
    }

    override fun onEvvivoViewCreateResult(
        evvivoViewCreateResult: EvvivoViewCreateListener.EvvivoViewCreateResult,
        evvivoView: HippyRootView?
    ) {
        LogUtils.i(
            TAG,
            "onEvvivoViewCreateResult evvivoViewCreateResult = $evvivoViewCreateResult"
        )
        // Any other result, or a null view, is only logged and nothing is attached.
        if (evvivoViewCreateResult == EvvivoViewCreateListener.EvvivoViewCreateResult.STATUS_SUCCESS
            && evvivoView != null
        ) {
            // The root container is looked up when the lambda runs; if the id is not found, the
            // safe call skips adding the page.
            ThreadPoolProxy.instance.post { findViewById<FrameLayout>(Id.activity_root_view)
                ?.addView(evvivoView) }
        }
    }

    /**
     * Pause and resume reach the wrapper after the activity's own handling.
     */
    override fun onPause() {
        super.onPause()
        townEvvivoViewController?.onPause()
    }

    override fun onResume() {
        super.onResume()
        townEvvivoViewController?.onResume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        townEvvivoViewController?.dispatchPermissionResult(requestCode, permissions, grantResults)
    }
}
