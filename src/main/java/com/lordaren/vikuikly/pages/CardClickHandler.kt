/*
 * Handles a tap on the rank card by reading the page's curIntimacyRankCardData at the moment of
 * the click, so the result reflects whatever data the page holds then. If that data is null, none
 * of the three branches match and the tap does nothing. The same happens when isUnLock is true and
 * isGetDrawRight is null.
 */
package com.lordaren.vikuikly.pages

import app.text.LanguageTranslator
import com.tencent.kuikly.core.base.event.ClickParams
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.views.DivEvent
import com.lordaren.vikuikly.base.bridgeModule
import com.lordaren.vikuikly.base.routerModule

internal class CardClickHandler(
    private val ctx: IntimacyCenterPage,
    private val event: DivEvent,
) : (ClickParams) -> Unit {

    override fun invoke(params: ClickParams) {
        // Unlocked and not yet claimed: open the confirm page; otherwise only show a toast
        if (ctx.curIntimacyRankCardData?.isUnLock == true && ctx.curIntimacyRankCardData?.isGetDrawRight == false) {
            // The confirm page receives the robot's id, tag name, gender and image URL from the
            // page, the medal id as level, and a fixed type of 1.
            event.routerModule.openPage(
                "IntimacyConfirmCardPage",
                JSONObject()
                    .put("robotId", "${ctx.userIdOf}")
                    .put("robotTagEnName", ctx.robotTagName)
                    .put("robotGender", ctx.robotTagGender)
                    .put("robotImageUrl", ctx.robotHeadOf)
                    .put("level", ctx.curIntimacyRankCardData?.medalInfo?.medalId)
                    .put("type", 1),
            )
        } else if (ctx.curIntimacyRankCardData?.isUnLock == true && ctx.curIntimacyRankCardData?.isGetDrawRight == true) {
            event.bridgeModule.showToast(LanguageTranslator.translate("已领取"))
        } else if (ctx.curIntimacyRankCardData?.isUnLock == false) {
            event.bridgeModule.showToast(LanguageTranslator.translate("未解锁"))
        }
    }
}
