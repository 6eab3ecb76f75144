/*
 * Debug screen that only shows demo_share_layout. It implements ShareListener, but nothing here
 * starts a share or registers this activity as a listener.
 */
package com.lordaren.aigc.android.business.debug.component.share

import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import app.res5.LayoutIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.service.share.Action
import com.lordaren.modular.component.service.share.ShareResult
import app.share3.ShareListener

@Route(path = "/business_debug/share")
class DemoShareActivity : BaseActivity(), ShareListener {
    companion object {
        const val PATH = "/business_debug/share"
    }

    /**
     * The body is empty, so the dialog, action and result are ignored.
     */
    override fun onCompete(shareDialog: AppCompatDialog?, action: Action, result: ShareResult) {
    }

    /**
     * Only sets the layout; no views are looked up and no listeners are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.demo_share_layout)
    }
}
