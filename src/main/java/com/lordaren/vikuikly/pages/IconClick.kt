/*
 * Handles a tap on the header icon. It reports the click with no extra parameters, then opens a
 * web page for the current robot.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.event.ClickParams
import com.tencent.kuikly.core.views.ImageEvent
import com.lordaren.vikuikly.base.bridgeModule2
import com.lordaren.vikuikly.base.reportModule2
import app.jalderel.model.ClosePageParams

// Icon click logic: report and bridge to page navigation.
internal class IconClick(
    private val event: ImageEvent,
    private val ctx: IntimacyCenterPage
) : Function1<ClickParams, Unit> {
    override operator fun invoke(it: ClickParams) {
        val reportModule = event.reportModule2
        reportModule.reportClick(
            "love_center#record_btn#null#click#113",
            null,
            true
        )
        // The link carries ctx.userIdOf as robotId and ctx.robotHeadOf as gender. Unlike the chat
        // button, this handler leaves the page open.
        event.bridgeModule2.openScheme(
            ClosePageParams(
                "https://web.companion.example?evvivo=photo&robotId=${ctx.userIdOf}&gender=${ctx.robotHeadOf}"
            )
        )
    }
}
