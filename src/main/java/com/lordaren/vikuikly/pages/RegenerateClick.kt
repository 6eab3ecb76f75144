/*
 * Handles a tap on the regenerate pill. It logs the tap, sends a click report and resets the
 * page's display flags. It then asks the view model for a new card, and RegenerateCallback applies
 * the result.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.event.ClickParams
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.views.DivEvent
import com.lordaren.vikuikly.base.reportModule2

import java.util.LinkedHashMap

class RegenerateClick(
    private val event: DivEvent,
    private val ctx: IntimacyConfirmCardPage,
) : (ClickParams) -> Unit {
    override fun invoke(it: ClickParams) {
        KLog.i("IntimacyConfirmCardPage", "PAG 换一换点击")
        event.reportModule2.reportClick(
            "luckycard_detail#regenerate_btn#null#click#113",
            LinkedHashMap<String, String>().apply { put("int1", "2") },
            true,
        )
        // The flags are reset before the request is made, so the page is already in its loading
        // state when any result arrives.
        ctx.loading = true
        ctx.ready = false
        ctx.animating = false
        ctx.visible = false
        // Sends the robot fields, the type, the level and the page's current subtitle, with
        // RegenerateCallback bound to this page to receive the outcome.
        ctx.viewModel.leverUpConfirmCardDrawing(
            ctx.robotId,
            ctx.robotGender,
            ctx.robotTagEnName,
            ctx.type,
            ctx.level,
            true,
            ctx.subtitle,
            RegenerateCallback(ctx),
        )
    }
}
