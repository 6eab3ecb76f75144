/*
 * Debug screen, registered with ARouter under PATH, whose button reads three text fields and
 * writes their values to the log, along with whether an activity is on top of the app's activity
 * stack.
 */
package com.lordaren.aigc.android.business.debug.component.pay

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.framework.ui.BaseActivity
import kk.design.KKButton
import kk.design.KKEditText
import activity.ActivityStack as AppStackManager
import v9.IdRes
import v9.LayoutRes

/**
 * The route must use the constant PATH so that navigation calls and this registration share one
 * string.
 */
@Route(path = DemoPayActivity.PATH)
class DemoPayActivity : BaseActivity() {

    companion object {
        const val TAG = "DemoPayActivity"

        const val PATH = "/business_debug/pay"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout has to be set before the findViewById lookups below, or they find no views.
        setContentView(LayoutRes.demo_pay_layout)

        findViewById<KKButton>(IdRes.pay_demo)
                .setOnClickListener {
                    // The top activity is only checked for null and logged; nothing else uses it.
                    val activity: Activity? = AppStackManager.getInstance().getTopActivity()
                    LogUtil.i(TAG, "activity == null ?${activity == null}")
                    // Fields are read at click time, so each tap logs the current text; empty
                    // fields log as empty strings.
                    val offerId = findViewById<KKEditText>(IdRes.offer_id).text.toString()
                    val openId = findViewById<KKEditText>(IdRes.open_id).text.toString()
                    val openKey = findViewById<KKEditText>(IdRes.open_key).text.toString()

                    // Only logs the entered payment parameters; no purchase is started here
                    LogUtil.i(TAG, "offerId:$offerId, openId:$openId, openKey:$openKey, pf:desktop_m_guest-2001-android-2011-$openKey")
                }
    }
}
