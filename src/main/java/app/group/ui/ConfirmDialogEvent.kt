/*
 * Holds optional confirm and cancel handlers; each setter method replaces any handler stored
 * before.
 */
package app.group.ui

import com.tencent.kuikly.core.base.ComposeEvent

class ConfirmDialogEvent : ComposeEvent() {
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    fun onConfirm(handler: () -> Unit) {
        onConfirm = handler
    }

    fun onCancel(handler: () -> Unit) {
        onCancel = handler
    }
}
