/*
 * Splash screen that gates startup on the privacy dialog. If the dialog is shown, agreeing runs
 * the post-consent setup and then routes to the main page, while refusing ends the process. If no
 * dialog is needed, it routes on at once.
 */
package com.lordaren.aigc.android.splash

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.virtual.idol.android.R
import router.Router
import app.lifecycle.TaskQueue2
import app.prefs.FeatureSwitch
import app.privacy.PrivacyDialogHelper

@Route(path = "/app/virtual_idol_splash")
class VirtualIdolSplashActivity : Activity() {

    companion object {
        private const val TAG = "VirtualIdolSplashActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.i(TAG, "onCreate")
        setContentView(R.layout.activity_virtual_idol_splash)

        try {
            overridePendingTransition(androidx.appcompat.R.anim.abc_fade_in, androidx.appcompat.R.anim.abc_fade_out)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // runOnUiThread keeps the setup and the navigation on the main thread, whatever thread
        // reports the user's choice.
        val dialogShowing = PrivacyDialogHelper.showPrivacyDialog(this) { agreed ->
            if (agreed) {
                // 用户同意隐私协议后再初始化
                runOnUiThread {
                    PrivacyDialogHelper.initAfterPrivacyAgree(application)
                    proceed()
                }
            } else {
                exitApp()
            }
        }

        if (!dialogShowing) {
            proceed()
        }

        // These lines run in every case, even after proceed() has called finish(), because
        // finish() does not return early from onCreate.
        FeatureSwitch.enabled = false

        TaskQueue2.flush()
    }

    fun exitApp() {
        finish()
        System.exit(0)
    }

    fun goToMain() {
        Router.getInstance().build("/business_main/main").navigation()
        finish()
    }

    fun proceed() {
        goToMain()
    }
}
