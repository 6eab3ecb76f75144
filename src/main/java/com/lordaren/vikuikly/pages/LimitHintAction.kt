/*
 * Shows the toast "最多200字" (at most 200 characters) through the event's bridge module when text
 * goes past the limit.
 */
package com.lordaren.vikuikly.pages

import app.groupchat.InputEvent2
import com.lordaren.vikuikly.base.bridgeModule2

internal class LimitHintAction(
    private val event: InputEvent2,
) : (() -> Unit) {
    override fun invoke() {
        event.bridgeModule2.showToast("最多200字")
    }
}
