/*
 * Handles a tap on the draw button. It always reports the click, then opens the confirm page with
 * the robot's details only while the page has cards left.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.event.ClickParams
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.views.compose.ButtonEvent
import com.lordaren.vikuikly.base.reportModule2
import com.lordaren.vikuikly.base.routerModule2

class DrawButtonClick(
    private val event: ButtonEvent,
    private val page: IntimacyCenterPage,
) : (ClickParams) -> Unit {
    override fun invoke(it: ClickParams) {
        // The report is sent before the card check, so taps made with no cards left are still
        // counted.
        event.reportModule2.reportClick("love_center#random_btn#null#click#113", null, true)

        // For example, numCard 1 opens the page, while 0 or anything below it does nothing
        // further.
        if (page.numCard > 0) {
            val jsonObject = JSONObject()
                .put("robotId", page.userIdOf.toString())
                .put("robotTagEnName", page.robotTagName)
                .put("robotGender", page.robotTagGender)
                .put("robotImageUrl", page.robotHeadOf)
                .put("level", page.currentUnLockLevel)
                .put("type", 2)
            // The target page receives these fields under these exact keys. userIdOf is sent as a
            // string, and type is fixed at 2.
            event.routerModule2.openPage("IntimacyConfirmCardPage", jsonObject)
        }
    }
}
