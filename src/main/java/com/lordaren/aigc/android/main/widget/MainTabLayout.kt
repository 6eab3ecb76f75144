/*
 * Tab bar that refuses to select certain tabs while the user is logged out. selectTab first uses
 * up a one-shot skip flag. It then blocks tab 2, and tab 0 or tab 1 depending on supportArea, when
 * LoginManager2 reports no login and needBlock also returns true. Every other selection passes
 * through to TabLayout.
 */
package com.lordaren.aigc.android.main.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.service.login.IVILoginService
import login.LoginManager2

class MainTabLayout : TabLayout {

    companion object {
        private const val TAG = "MainTabLayout"
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr)

    var supportArea = false
    /**
     * When true, the next selectTab call is swallowed and the flag is cleared, so only one
     * selection is skipped.
     */
    var defaultSelectTab = false
    var disableClickPositionListener: (Tab) -> Unit = {}
    override fun selectTab(tab: Tab?) {
        LogUtil.i(TAG, "position:${tab?.position}")
        if (defaultSelectTab) {
            defaultSelectTab = false
            return
        }
        // A null tab counts as position 0. With supportArea false, positions 1 and 2 are guarded;
        // with it true, positions 0 and 2 are.
        if (((tab?.position ?: 0) == (if (supportArea) 0 else 1) ||
                    (tab?.position ?: 0) == 2) &&
            !LoginManager2.get().isLogin &&
            needBlock()
        ) {
            return
        }
        super.selectTab(tab)
    }

    /**
     * True when runIfLoggedIn, given an empty action, returns false.
     */
    fun needBlock(): Boolean {
        return !IVILoginService.getService().runIfLoggedIn {
        }
    }
}
