/*
 * Shows a fixed translated toast on tap. It reads no page state, so it needs only the event to
 * reach the bridge module.
 */
package com.lordaren.vikuikly.pages

import app.text.LanguageTranslator
import com.tencent.kuikly.core.base.event.ClickParams
import com.tencent.kuikly.core.views.DivEvent
import com.lordaren.vikuikly.base.bridgeModule

internal class CardTipClickHandler(
    private val event: DivEvent,
) : (ClickParams) -> Unit {

    override fun invoke(params: ClickParams) {
        event.bridgeModule.showToast(
            LanguageTranslator.translate("运气越高，抽中S/SS/SSS卡片越高"),
        )
    }
}
