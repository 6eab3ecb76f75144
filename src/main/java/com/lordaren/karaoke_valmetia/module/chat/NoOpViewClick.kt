package com.lordaren.karaoke_valmetia.module.chat

import android.view.View

/**
 * No-operation view handler
 */
internal object NoOpViewClick : (View) -> Unit {
    /**
     * Ignores the view, so every click on it has no effect.
     */
    override fun invoke(view: View) {
        // No operation
    }
}
