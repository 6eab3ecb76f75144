/*
 * Hosts InternalTestFragment by its route under a light status bar, passing along the launching
 * intent's extras, which may be null.
 */
package com.lordaren.aigc.android.business.login.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.framework.ui.BaseActivity

@Route(path = "/business_login/internal")
class InternalTestStatusActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(true)
        startFragment("/business_login/internal_test", intent?.extras)
    }
}
