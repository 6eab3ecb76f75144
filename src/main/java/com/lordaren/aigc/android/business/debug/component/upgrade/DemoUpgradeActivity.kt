/*
 * Debug screen that starts an upgrade check when it is created and then shows the running app
 * version in a text view, reachable through its PATH route.
 */
package com.lordaren.aigc.android.business.debug.component.upgrade

import android.os.Bundle
import android.widget.TextView
import appinfo.AppInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.framework.ui.BaseActivity
import app.res5.LayoutIds
import app.res5.ViewIds
import app.upgrade.UpgradeManager

@Route(path = DemoUpgradeActivity.PATH)
class DemoUpgradeActivity : BaseActivity() {

    companion object {
        const val PATH = "/business_debug/upgrade"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Invoked before setContentView, so the check does not depend on the layout or its views.
        UpgradeManager.checkUpgrade(true)
        setContentView(LayoutIds.demo_upgrade_layout)
        findViewById<TextView>(ViewIds.current_version_tv)!!.text = "当前app版本:" + AppInfo.getAppVersion()
    }
}
