/*
 * Empty routed activity, registered under PATH so the framework demo can be opened by router path.
 */
package com.lordaren.aigc.android.business.debug.common.framework

import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.framework.ui.BaseActivity

@Route(path = DemoFrameworkActivity.PATH)
class DemoFrameworkActivity : BaseActivity() {

    companion object {
        const val PATH = "/business_debug/framework/activity"
    }
}
