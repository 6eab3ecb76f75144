package com.lordaren.vikuikly.pages

import app.groupchat.InputEvent2
import com.lordaren.vikuikly.base.getBridgeModule2

internal class LimitHintAction(
    private val event: InputEvent2,
) : (() -> Unit) {
    /**
     * Shows the toast on every call; no length check happens here.
     */
    override fun invoke() {
        event.getBridgeModule2().showToast("最多200字")
    }
}
