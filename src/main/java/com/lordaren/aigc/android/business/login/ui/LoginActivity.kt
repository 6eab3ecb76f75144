/*
 * Opens the welcome fragment by its route with a fade-in/fade-out transition, passing the
 * launching intent's extras, which may be null, to startFragment.
 */
package com.lordaren.aigc.android.business.login.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.virtual.idol.android.R

@Route(path = "/business_login/login")
class LoginActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.login_abc_fade_in, R.anim.login_abc_fade_out)
        startFragment("/business_login/welcome", intent?.extras)
    }
}
