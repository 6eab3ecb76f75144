/*
 * Attaches ShareClick as the click handler and passes the event so the handler can use its report
 * and bridge modules.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.compose.ButtonEvent

internal class ShareButtonEvent(
    private val page: IntimacyConfirmCardPage
) : (ButtonEvent) -> Unit {

    override fun invoke(event: ButtonEvent) {
        event.click(ShareClick(event, page))
    }
}
