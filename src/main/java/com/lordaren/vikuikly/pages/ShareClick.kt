/*
 * Handles a tap on the share button by reporting the click and asking the bridge module to open a
 * share link for the current card image.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.event.ClickParams
import com.tencent.kuikly.core.views.compose.ButtonEvent
import com.lordaren.vikuikly.base.bridgeModule2
import com.lordaren.vikuikly.base.reportModule2
import app.jalderel.model.ClosePageParams

internal class ShareClick(
    private val event: ButtonEvent,
    private val page: IntimacyConfirmCardPage
) : (ClickParams) -> Unit {

    override fun invoke(it: ClickParams) {
        event.reportModule2.reportClick("luckycard_detail#share#null#click#113")
        // The image URL is encoded by the bridge first, so characters such as & or ? inside it
        // stay part of the imgUrl value.
        event.bridgeModule2.openScheme(
            ClosePageParams(
                "exampleapp://app.example?action=share&imgUrl=${
                    event.bridgeModule2.encodeUrl(page.imageUrl)
                }"
            )
        )
    }
}
