/*
 * Attaches MyRecordClick as the click handler, passing the event so the handler can reach its
 * modules.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.compose.ButtonEvent

internal class MyRecordButtonEvent(
    private val page: IntimacyConfirmCardPage
) : (ButtonEvent) -> Unit {

    override fun invoke(event: ButtonEvent) {
        event.click(MyRecordClick(event, page))
    }
}
