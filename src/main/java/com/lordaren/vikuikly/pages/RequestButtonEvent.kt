/*
 * Attaches RequestReportClick as the click handler, handing it the event so it can report the
 * click.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.compose.ButtonEvent

internal class RequestButtonEvent(
    private val page: IntimacyConfirmCardPage
) : (ButtonEvent) -> Unit {

    override fun invoke(event: ButtonEvent) {
        event.click(RequestReportClick(event, page))
    }
}
