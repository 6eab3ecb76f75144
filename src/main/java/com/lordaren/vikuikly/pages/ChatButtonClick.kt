/*
 * Handles a chat button click. It reports the click, opens the chat scheme for the current robot,
 * then closes the page.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.event.ClickParams
import com.tencent.kuikly.core.views.compose.ButtonEvent
import com.lordaren.vikuikly.base.bridgeModule2
import com.lordaren.vikuikly.base.reportModule2
import app.jalderel.model.ClosePageParams

/**
 * Click handler: report click and jump to chat page.
 */
internal class ChatButtonClick(
    private val event: ButtonEvent,
    private val ctx: IntimacyCenterPage
) : Function1<ClickParams, Unit> {
    override operator fun invoke(it: ClickParams) {
        val reportModule = event.reportModule2
        // The extra map holds a fixed int1 of 1, the bridge uid as str1 and the page's userIdOf as
        // str2.
        reportModule.reportClick(
            "love_center#love_task#null#click#113",
            mutableMapOf(
                "int1" to "1",
                "str1" to event.bridgeModule2.getUid().toString(),
                "str2" to ctx.userIdOf.toString()
            ),
            true
        )
        event.bridgeModule2.openScheme(ClosePageParams("companionapp://companion.example?action=chat&robotId=${ctx.userIdOf}"))
        // The page closes after openScheme, so the scheme request is made before this page goes
        // away.
        ctx.closePage()
    }
}
