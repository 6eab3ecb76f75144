/*
 * Hosts one mine-section fragment chosen by the intent's integer "route" extra, after switching
 * the status bar to light mode; ARouter opens it by its path.
 */
package com.lordaren.aigc.android.business.mine

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.framework.ui.BaseActivity

@Route(path = "/business_mine/mine")
class MineActivity:BaseActivity() {
    override fun pageStyle(): Int {
        return 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(true)


        // Route 1 opens the message list; route 2, any other value or missing extras open the
        // blacklist.
        when (intent?.extras?.getInt("route")) {
            1 -> {
                startFragment("/mine/fragment/msg", null)
            }

            2 -> {
                startFragment("/mine/fragment/blacklist", null)
            }

            else -> {
                startFragment("/mine/fragment/blacklist", null)
            }
        }
    }



}
