/*
 * Handles the set-background tap. It logs the tap and reports a tracking click, then asks the view
 * model to set the current card image for the page's robot.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.event.ClickParams
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.views.compose.ButtonEvent
import com.lordaren.vikuikly.base.reportModule2

internal class RequestReportClick(
    private val event: ButtonEvent,
    private val page: IntimacyConfirmCardPage
) : (ClickParams) -> Unit {

    override fun invoke(it: ClickParams) {
        KLog.i("IntimacyConfirmCardPage", "requestReportData click")
        event.reportModule2
            .reportClick("luckycard_detail#set_background#null#click#113")
        // imageUrl is read at click time, so the current card is used; the page's onBackgroundSet
        // builds the completion callback from this event.
        page.viewModel.setChatBackground(
            page.robotId,
            page.imageUrl,
            page.onBackgroundSet(event)
        )
    }
}
