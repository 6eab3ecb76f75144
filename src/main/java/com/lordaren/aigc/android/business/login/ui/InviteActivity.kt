package com.lordaren.aigc.android.business.login.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.framework.ui.BaseActivity

@Route(path = "/business_login/invite")
class InviteActivity : BaseActivity() {

    companion object {}

    /**
     * Called when the activity has detected the user's press of the back
     * key.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // finish runs after the default back handling, so the activity closes even when that
        // handling does not finish it.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(true)
        startFragment("/business_login/invite/fragment", intent.extras)

    }
}
