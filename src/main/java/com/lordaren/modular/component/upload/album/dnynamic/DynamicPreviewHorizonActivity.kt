/*
 * Hosts the landscape variant of the dynamic preview as an ARouter destination. It forces
 * landscape orientation on every resume and keeps the latest intent when it is relaunched.
 */
package com.lordaren.modular.component.upload.album.dnynamic

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.framework.ui.BaseActivity

@Route(path = DynamicPreviewHorizonActivity.PATH)
class DynamicPreviewHorizonActivity : BaseActivity() {
    override fun pageStyle(): Int {
        return 4
    }

    override fun onNewIntent(intent: Intent) {
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onResume() {
        // The check avoids setting an orientation that is already in effect. Placing it before
        // super.onResume means the landscape request is made before the base class's resume
        // handling runs.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val PATH = "/upload/activity/dynamicpreviewhorizon"
    }
}
