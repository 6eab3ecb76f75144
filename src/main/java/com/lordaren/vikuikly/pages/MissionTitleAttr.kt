/*
 * Sets the centered, bold, white label of the mission button from one of two translated strings.
 */
package com.lordaren.vikuikly.pages

import app.text.LanguageTranslator
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.TextAttr

internal class MissionTitleAttr(
    private val page: IntimacyCenterPage,
) : (TextAttr) -> Unit {
    override fun invoke(titleAttr: TextAttr) {
        // The first label is chosen when state equals missionId; if missionTodayOf is null, both
        // sides are null and also match.
        val text = if (page.missionTodayOf?.state == page.missionTodayOf?.missionId) {
            LanguageTranslator.translate("已完成")
        } else {
            LanguageTranslator.translate("去完成")
        }
        with(LanguageTranslator) { titleAttr.applyText(text) }
        titleAttr.textAlignCenter()
        titleAttr.fontWeight700()
        titleAttr.color(Color.WHITE)
    }
}
