/*
 * Styles the mission section heading in black and bold, at a page-scaled font size of 32, with its
 * text passed through LanguageTranslator before display.
 */
package com.lordaren.vikuikly.pages

import app.text.LanguageTranslator
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.TextView

internal class MissionTitleText(
    private val page: IntimacyCenterPage,
) : (TextView) -> Unit {
    override fun invoke(text: TextView) {
        text.attr {
            color(Color.BLACK)
            fontWeight700()
            fontSize(page.scaleValueOf(32f))
            text(LanguageTranslator.translate("亲密任务"))
        }
    }
}
