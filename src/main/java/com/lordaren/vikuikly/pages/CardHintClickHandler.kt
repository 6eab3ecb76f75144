/*
 * Shows a toast whose placeholder is filled from the second right's title, starting at index 3.
 * For example, with a title five characters long, its last two characters fill the slot.
 */
package com.lordaren.vikuikly.pages

import app.text.LanguageTranslator
import com.tencent.kuikly.core.base.event.ClickParams
import com.tencent.kuikly.core.views.DivEvent
import com.lordaren.vikuikly.base.bridgeModule
import com.lordaren.vikuikly.utils.format

internal class CardHintClickHandler(
    private val event: DivEvent,
    private val ctx: IntimacyCenterPage,
) : (ClickParams) -> Unit {

    override fun invoke(params: ClickParams) {
        event.bridgeModule.showToast(
            LanguageTranslator.translate("每天最多聊天可推图%s张，聊的越多推的越多")
                // The count follows the title's first three characters
                .format(ctx.curIntimacyRankCardData?.rights?.get(1)?.title?.substring(3)),
        )
    }
}
