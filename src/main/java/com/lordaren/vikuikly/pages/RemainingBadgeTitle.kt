/*
 * Writes the badge's label: the page's current numCard is put into the translated template. The
 * text is centered at weight 500, with a scaled size of 18, in dark red.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.TextAttr
import com.lordaren.vikuikly.utils.format
import app.text.LanguageTranslator

class RemainingBadgeTitle(
    private val page: IntimacyCenterPage,
) : (TextAttr) -> Unit {
    override fun invoke(titleAttr: TextAttr) {
        val numCard = page.numCard
        // format runs on the translated string, so the placeholder must survive translation.
        // numCard is read once when this attribute block runs.
        with(LanguageTranslator) { titleAttr.applyText(LanguageTranslator.translate("剩余%s次机会").format(numCard)) }
        titleAttr.textAlignCenter()
        titleAttr.fontWeight500()
        titleAttr.fontSize(scaleValueOf(page, 18f))
        titleAttr.color(0xFF4F0000)
    }
}
