package com.lordaren.aigc.android.component.extensions

import android.view.View

/**
 * Wraps a lambda in color.DebouncedClickListener, which applies the delay between accepted clicks.
 */
class DebouncedClickListener(
    delayInMillis: Long,
    private val callback: (View) -> Unit
) : color.DebouncedClickListener(delayInMillis) {
    override fun onSingleClick(v: View) {
        callback(v)
    }
}
