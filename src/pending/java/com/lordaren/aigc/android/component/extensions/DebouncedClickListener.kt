package com.lordaren.aigc.android.component.extensions

import android.view.View
import clicklistener.SingleClickListener

/**
 * Wraps a lambda in SingleClickListener, which applies the delay between accepted clicks.
 */
class DebouncedClickListener(
    delayInMillis: Long,
    private val callback: (View) -> Unit
) : SingleClickListener(delayInMillis) {
    override fun onSingleClick(v: View) {
        callback(v)
    }
}
