/*
 * Hosts the dynamic preview screen as an ARouter destination. It adds no UI of its own beyond what
 * BaseActivity provides.
 */
package com.lordaren.modular.component.upload.album.dnynamic

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.framework.ui.BaseActivity

@Route(path = DynamicPreviewActivity.PATH)
class DynamicPreviewActivity : BaseActivity() {
    override fun pageStyle(): Int {
        return 4
    }

    override fun onNewIntent(intent: Intent) {
        // setIntent makes later getIntent calls return this redelivered intent instead of the one
        // that first launched the activity.
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val PATH = "/upload/activity/dynamicpreview"
    }
}
