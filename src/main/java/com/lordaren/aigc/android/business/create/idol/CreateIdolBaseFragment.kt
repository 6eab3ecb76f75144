/*
 * Base for create idol fragments that sends back presses to an optional SelectCallback, and
 * reports the press as consumed only when one is set.
 */
package com.lordaren.aigc.android.business.create.idol

import com.lordaren.modular.component.framework.ui.BaseFragment
import idolcallback.SelectCallback

abstract class CreateIdolBaseFragment<Data> : BaseFragment() {
    var backHandler: SelectCallback<Data>? = null

    override fun onBackPressed(): Boolean {
        if (backHandler == null) {
            return false
        }
        backHandler?.onBackPressed()
        return true
    }
}
