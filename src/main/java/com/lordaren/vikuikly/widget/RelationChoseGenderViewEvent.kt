/*
 * Lets callers subscribe to a "close" event whose payload is cast to Int.
 */
package com.lordaren.vikuikly.widget

import com.tencent.kuikly.core.base.ComposeEvent

class RelationChoseGenderViewEvent : ComposeEvent() {
    fun onClose(handler: (Int) -> Unit) {
        registerEvent("close") {
            handler(it as Int)
        }
    }

    companion object
}
